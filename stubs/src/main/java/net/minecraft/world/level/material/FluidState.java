// Minecraft stand-in.
package net.minecraft.world.level.material;

import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.*;

public record FluidState(TagKey<FluidState> tag) {
  public static final FluidState EMPTY = new FluidState(null);

  public boolean m_205070_(TagKey<FluidState> tag) { return tag.equals(this.tag); }
  public BlockPathTypes getBlockPathType(BlockGetter level, BlockPos pos, Mob mob, boolean canFluidLog) { return null; }
}
