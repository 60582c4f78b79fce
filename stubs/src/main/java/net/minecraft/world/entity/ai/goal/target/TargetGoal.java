// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;

public abstract class TargetGoal extends Goal {
  protected Mob f_26135_;

  /**
   * Ignores mustSee.
   */
  public TargetGoal(Mob mob, boolean mustSee) { f_26135_ = mob; }

  public boolean m_8045_() {
    LivingEntity target = f_26135_.m_5448_();
    double range = f_26135_.m_21133_(Attributes.f_22277_);
    return target != null && target.m_6084_() && f_26135_.m_20280_(target) <= range * range;
  }

  public void m_8041_() { f_26135_.m_6710_(null); }
}
