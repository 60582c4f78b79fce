// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

public class FenceGateBlock extends Block {
  public static final Property<Boolean> f_53341_ = new Property<>("open");

  /**
   * Sets no open default, so reading open from this block's state throws.
   */
  public FenceGateBlock() { super(true, false); }
}
