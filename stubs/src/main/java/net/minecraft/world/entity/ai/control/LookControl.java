// Stand-in for Minecraft's LookControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class LookControl {
  private final Mob mob;
  private Vec3 wanted;

  public LookControl(Mob mob) { this.mob = mob; }

  public void m_24946_(double x, double y, double z) { wanted = new Vec3(x, y, z); }

  public void tick() {
    if (wanted == null) return;
    Vec3 d = wanted.m_82546_(mob.m_146892_());
    mob.yHeadRot = (float) Math.toDegrees(Math.atan2(d.f_82481_, d.f_82479_)) - 90;
    mob.xRot = (float) -Math.toDegrees(Math.atan2(d.f_82480_, Math.hypot(d.f_82479_, d.f_82481_)));
    wanted = null;
  }
}
