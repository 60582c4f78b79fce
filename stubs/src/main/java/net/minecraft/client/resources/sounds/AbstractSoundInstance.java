// Minecraft stand-in.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;

public abstract class AbstractSoundInstance implements SoundInstance {
  public SoundEvent sound;
  public SoundSource source;
  public float f_119573_ = 1.0f;
  public double f_119575_, f_119576_, f_119577_;
  public boolean f_119578_;
  public int f_119579_;

  /**
   * The random source is dropped here; Minecraft keeps it for picking a sound variant.
   */
  protected AbstractSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) {
    this.sound = sound; this.source = source;
  }

  public ResourceLocation getLocation() { return sound.m_11660_(); }
}
