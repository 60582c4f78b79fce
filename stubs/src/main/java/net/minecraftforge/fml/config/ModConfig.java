// Forge stand-in.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.*;

public record ModConfig(Type type, ForgeConfigSpec spec, String fileName) {
  public enum Type { COMMON, CLIENT, SERVER }
}
