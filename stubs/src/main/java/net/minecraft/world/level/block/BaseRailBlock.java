// Minecraft stand-in.
package net.minecraft.world.level.block;

public class BaseRailBlock extends Block {
  public BaseRailBlock() { super(false, false); }
}
