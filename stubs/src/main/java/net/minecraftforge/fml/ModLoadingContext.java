// Forge stand-in.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.config.*;

public class ModLoadingContext {
  protected static ModLoadingContext current;
  public List<ModConfig> configs = new ArrayList<>();

  public static ModLoadingContext get() { return current; }

  public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
    // Only lists the config; Forge adds it to the mod container.
    configs.add(new ModConfig(type, spec, fileName));
  }
}
