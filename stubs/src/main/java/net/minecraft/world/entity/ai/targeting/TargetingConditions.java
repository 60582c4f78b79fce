// Minecraft stand-in.
package net.minecraft.world.entity.ai.targeting;

import net.minecraft.world.entity.*;

public class TargetingConditions {
  public static final TargetingConditions f_26872_ = m_148352_();

  public static TargetingConditions m_148352_() { return new TargetingConditions(); }

  /**
   * Returns itself unchanged and sets no flag.
   */
  public TargetingConditions m_148355_() { return this; }

  public boolean test(LivingEntity source, LivingEntity target) { return target.m_6084_() && target != source; }
}
