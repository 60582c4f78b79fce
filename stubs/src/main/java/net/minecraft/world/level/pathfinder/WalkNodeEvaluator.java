// Minecraft stand-in.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class WalkNodeEvaluator extends NodeEvaluator {
  public BlockPathTypes m_8086_(BlockGetter level, int x, int y, int z) { return m_77604_(level, new BlockPos.MutableBlockPos(x, y, z)); }

  public static BlockPathTypes m_77604_(BlockGetter level, BlockPos.MutableBlockPos pos) {
    if (!level.m_8055_(pos).m_60795_()) return BlockPathTypes.BLOCKED;
    return level.m_8055_(pos.m_6630_(-1)).m_60795_() ? BlockPathTypes.OPEN : BlockPathTypes.WALKABLE;
  }

  /**
   * Returns the type unchanged and checks no neighbours.
   */
  public static BlockPathTypes m_77607_(BlockGetter level, BlockPos.MutableBlockPos pos, BlockPathTypes type) { return type; }

  public static boolean m_77622_(BlockState state) { return false; }
}
