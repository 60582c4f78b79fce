// Minecraft stand-in.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
  /**
   * overrideLimiter is ignored here; Minecraft keeps it so the type can bypass the particle
   * setting.
   */
  protected ParticleType(boolean overrideLimiter) {}
}
