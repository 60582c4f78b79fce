// Minecraft stand-in.
package net.minecraft.client.multiplayer;

import net.minecraft.client.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.level.*;

public class ClientLevel extends Level {
  public ClientLevel() { super(true); }

  public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    // Goes straight to the particle engine, without the distance and particle-setting culling that
    // Minecraft applies first.
    Minecraft.m_91087_().particleEngine.add(this, particle, x, y, z, dx, dy, dz);
  }
}
