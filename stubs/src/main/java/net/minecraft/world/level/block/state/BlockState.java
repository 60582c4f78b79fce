// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.pathfinder.*;

public class BlockState extends BlockBehaviour.BlockStateBase {
  public BlockState(Block block, Map<Object, Object> values) { super(block, values); }

  public boolean m_204336_(TagKey<Block> tag) { return block.tags.contains(tag); }
  public boolean m_60713_(Block block) { return this.block == block; }
  public Block m_60734_() { return block; }
  public boolean m_60795_() { return block == Blocks.AIR; }
  /**
   * Any block without collision counts as replaceable here.
   */
  public boolean m_247087_() { return !block.collides; }
  /**
   * Ignores the computation type; only collision decides.
   */
  public boolean m_60647_(BlockGetter level, BlockPos pos, PathComputationType type) { return !block.collides; }
  public BlockPathTypes getBlockPathType(BlockGetter level, BlockPos pos, Mob mob) { return null; }

  public <T> T m_61143_(Property<T> property) {
    if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property.name());
    return (T) values.get(property);
  }
}
