// Minecraft stand-in.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.*;
import net.minecraft.util.*;

public abstract class Particle {
  public double x, y, z;
  protected double f_107215_, f_107216_, f_107217_;
  protected boolean f_107218_, f_107219_ = true;
  protected RandomSource f_107223_ = RandomSource.create();
  protected int age, f_107225_ = 40;
  protected float f_107227_ = 1, f_107228_ = 1, f_107229_ = 1, f_107230_ = 1, f_107231_, f_107204_, f_172258_ = 0.98f;
  public boolean removed;

  protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
    this.x = x; this.y = y; this.z = z;
    f_107215_ = xd; f_107216_ = yd; f_107217_ = zd;
  }

  /**
   * Only drag acts on the velocity here; Minecraft also applies gravity and block collision.
   */
  public void m_5989_() {
    if (age++ >= f_107225_) { removed = true; return; }
    x += f_107215_; y += f_107216_; z += f_107217_;
    f_107215_ *= f_172258_; f_107216_ *= f_172258_; f_107217_ *= f_172258_;
  }

  public abstract ParticleRenderType m_7556_();

  protected int m_6355_(float partialTick) { return 0; }
}
