// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public abstract class BlockBehaviour {
  public abstract static class BlockStateBase {
    protected Block block;
    protected Map<Object, Object> values;
    private Cache cache;

    protected BlockStateBase(Block block, Map<Object, Object> values) {
      this.block = block;
      this.values = values;
      this.cache = new Cache((BlockState) this);
    }

    public boolean m_60779_() { return cache.f_60843_; }
    public boolean m_60838_(BlockGetter level, BlockPos pos) { return cache.f_60844_; }
    public boolean m_60659_(BlockGetter level, BlockPos pos, Direction face, SupportType type) { return cache.m_60861_(face, type); }

    public static final class Cache {
      protected final boolean f_60843_;
      protected final boolean f_60844_;
      private final boolean[] f_60850_ = new boolean[Direction.values().length * SupportType.values().length];

      public Cache(BlockState state) {
        f_60843_ = state.m_204336_(BlockTags.f_13039_) || state.m_204336_(BlockTags.f_13032_);
        f_60844_ = state.m_60734_().fullCube;
        // Every face and support type gets the same answer, whether the block is a full cube,
        // while Minecraft tests each face's shape.
        java.util.Arrays.fill(f_60850_, f_60844_);
      }

      public boolean m_60861_(Direction face, SupportType type) { return f_60850_[face.ordinal() * SupportType.values().length + type.ordinal()]; }
    }
  }
}
