// Minecraft stand-in.
package net.minecraft.client.sounds;

import host.*;
import java.util.*;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.resources.*;

public class SoundManager {
  public List<SoundInstance> playing = new ArrayList<>();

  public void m_120367_(SoundInstance sound) {
    ResourceLocation id = sound.getLocation();
    // Sounds are only recorded here, and only when the namespace's sounds.json lists the path;
    // nothing is heard.
    if (sound.m_7767_() && Host.readJson("assets/" + id.namespace() + "/sounds.json").has(id.path())) playing.add(sound);
  }

  public void tick() {
    for (SoundInstance sound : List.copyOf(playing)) {
      if (sound instanceof AbstractTickableSoundInstance t) {
        t.m_7788_();
        if (t.m_7801_()) playing.remove(sound);
      }
    }
  }
}
