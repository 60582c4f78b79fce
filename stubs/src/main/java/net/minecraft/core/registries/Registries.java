// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class Registries {
  public static final ResourceKey<Registry<SoundEvent>> SOUND_EVENT = key("sound_event");
  public static final ResourceKey<Registry<ParticleType<?>>> PARTICLE_TYPE = key("particle_type");
  public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = key("entity_type");
  public static final ResourceKey<Registry<Item>> ITEM = key("item");
  public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = key("creative_mode_tab");

  private static <T> ResourceKey<Registry<T>> key(String name) { return new ResourceKey<>(new ResourceLocation("minecraft", name)); }
}
