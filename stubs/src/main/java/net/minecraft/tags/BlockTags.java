// Minecraft stand-in.
package net.minecraft.tags;

import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public class BlockTags {
  public static final TagKey<Block> f_13032_ = new TagKey<>(new ResourceLocation("walls"));
  public static final TagKey<Block> f_13035_ = new TagKey<>(new ResourceLocation("leaves"));
  public static final TagKey<Block> f_13036_ = new TagKey<>(new ResourceLocation("trapdoors"));
  public static final TagKey<Block> f_13039_ = new TagKey<>(new ResourceLocation("fences"));
}
