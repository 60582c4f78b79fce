// Minecraft stand-in.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.*;

public abstract class SingleQuadParticle extends Particle {
  /**
   * This is a fixed 0.1 here, while Minecraft gives each particle a random starting size between
   * 0.1 and 0.2.
   */
  protected float f_107663_ = 0.1f;

  protected SingleQuadParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) { super(level, x, y, z, xd, yd, zd); }
}
