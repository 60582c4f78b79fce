// Stand-in for Minecraft's AbstractSoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;

public abstract class AbstractSoundInstance implements SoundInstance {
  public final SoundEvent sound;
  public final SoundSource source;
  protected final RandomSource random;
  public float f_119573_ = 1.0f;
  public double f_119575_, f_119576_, f_119577_;
  public boolean f_119578_;
  public int f_119579_;

  protected AbstractSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) {
    this.sound = sound; this.source = source; this.random = random;
  }

  public ResourceLocation getLocation() { return sound.m_11660_(); }
}
