// Stand-in for Forge's RegisterEvent.
package net.minecraftforge.registries;

import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class RegisterEvent extends Event {
  public final ResourceKey<?> key;

  public RegisterEvent(ResourceKey<?> key) { this.key = key; }
}
