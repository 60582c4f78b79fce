// Forge stand-in.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;

public class FMLJavaModLoadingContext extends ModLoadingContext {
  private IEventBus modEventBus = new EventBus();

  /**
   * Each construction replaces the shared current context, whereas Forge's loader creates one per
   * mod.
   */
  public FMLJavaModLoadingContext() { current = this; }

  public static FMLJavaModLoadingContext get() { return (FMLJavaModLoadingContext) current; }

  public IEventBus getModEventBus() { return modEventBus; }
}
