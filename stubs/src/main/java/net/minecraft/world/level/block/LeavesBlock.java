// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.tags.*;

public class LeavesBlock extends Block {
  public LeavesBlock() { super(true, true, BlockTags.f_13035_); }
}
