// Minecraft stand-in.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.*;
import net.minecraft.util.*;

public interface SoundInstance {
  static RandomSource m_235150_() { return RandomSource.create(); }

  ResourceLocation getLocation();

  default boolean m_7767_() { return true; }
}
