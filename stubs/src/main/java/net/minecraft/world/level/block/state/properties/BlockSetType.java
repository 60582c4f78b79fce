// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String name, boolean f_278463_) {
  public static final BlockSetType OAK = new BlockSetType("oak", true);
  public static final BlockSetType IRON = new BlockSetType("iron", false);
}
