// Minecraft stand-in: never runs here.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;

public class HurtByTargetGoal extends TargetGoal {
  /**
   * Ignores toIgnoreDamage.
   */
  public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) { super(mob, true); }
  public boolean m_8036_() { return false; }
}
