// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

public class MeleeAttackGoal extends Goal {
  private PathfinderMob mob;
  private double speed;
  private int ticksUntilNextAttack;

  /**
   * Ignores followEvenIfNotSeen.
   */
  public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followEvenIfNotSeen) {
    this.mob = mob;
    this.speed = speed;
    m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
  }

  /**
   * Checks only for a living target, while Minecraft also needs a path or reach.
   */
  public boolean m_8036_() { return mob.m_5448_() != null && mob.m_5448_().m_6084_(); }
  public void m_8056_() { ticksUntilNextAttack = 0; }
  public void m_8041_() { mob.m_21573_().m_26573_(); }

  public void m_8037_() {
    LivingEntity target = mob.m_5448_();
    mob.m_21563_().m_24946_(target.m_20185_(), target.m_20188_(), target.m_20189_());
    mob.m_21573_().m_5624_(target, speed);
    double reach = mob.m_20205_() * 2 * mob.m_20205_() * 2 + target.m_20205_();
    if (--ticksUntilNextAttack <= 0 && mob.m_20280_(target) <= reach) {
      ticksUntilNextAttack = 20;
      mob.swing();
      mob.m_7327_(target);
    }
  }
}
