// Minecraft stand-in: never runs here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class WaterAvoidingRandomStrollGoal extends Goal {
  /**
   * Ignores both arguments.
   */
  public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed) {}
  public boolean m_8036_() { return false; }
}
