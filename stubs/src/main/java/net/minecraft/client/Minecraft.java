// Minecraft stand-in: the client.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.particle.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.sounds.*;
import net.minecraft.world.entity.*;

public class Minecraft {
  public static Minecraft instance;
  public LocalPlayer f_91074_;
  public ClientLevel f_91073_;
  private SoundManager soundManager = new SoundManager();
  public ParticleEngine particleEngine = new ParticleEngine();
  public Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

  public static Minecraft m_91087_() { return instance; }
  public SoundManager m_91106_() { return soundManager; }

  /**
   * Only the level, the sound manager and the particle engine advance here, unlike Minecraft,
   * whose tick also runs input, screens and rendering.
   */
  public void tick() {
    if (f_91073_ != null) f_91073_.tick();
    soundManager.tick();
    particleEngine.tick();
  }
}
