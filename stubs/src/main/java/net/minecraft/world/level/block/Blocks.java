// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.tags.*;
import net.minecraft.world.level.block.state.properties.*;

public class Blocks {
  public static final Block AIR = new Block(false, false);
  public static final Block STONE = new Block(true, true);
  public static final Block OAK_LEAVES = new LeavesBlock();
  public static final Block OAK_DOOR = new DoorBlock(BlockSetType.OAK);
  public static final Block OAK_FENCE = new Block(true, false, BlockTags.f_13039_);
  public static final Block f_50196_ = new Block(true, false);
  public static final Block f_152545_ = new Block(true, false);
  public static final Block f_152499_ = new Block(false, true);
  public static final Block f_50128_ = new Block(true, false);
  public static final Block f_50685_ = new Block(false, false);
  public static final Block f_50719_ = new Block(true, false);
  public static final Block f_50262_ = new Block(true, false);
  public static final Block f_50070_ = new Block(false, false);
  public static final Block f_152588_ = new Block(true, false);
}
