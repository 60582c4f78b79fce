// Minecraft stand-in: never runs here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class LookAtPlayerGoal extends Goal {
  /**
   * Ignores all arguments.
   */
  public LookAtPlayerGoal(Mob mob, Class<?> lookAt, float distance) {}
  public boolean m_8036_() { return false; }
}
