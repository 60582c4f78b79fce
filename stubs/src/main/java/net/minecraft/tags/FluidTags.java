// Minecraft stand-in.
package net.minecraft.tags;

import net.minecraft.resources.*;
import net.minecraft.world.level.material.*;

public class FluidTags {
  public static final TagKey<FluidState> f_13131_ = new TagKey<>(new ResourceLocation("water"));
  public static final TagKey<FluidState> f_13132_ = new TagKey<>(new ResourceLocation("lava"));
}
