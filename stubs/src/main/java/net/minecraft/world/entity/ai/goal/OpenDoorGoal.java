// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class OpenDoorGoal extends Goal {
  /**
   * Ignores both arguments and never starts, unlike Minecraft's goal.
   */
  public OpenDoorGoal(Mob mob, boolean closeDoor) {}
  public boolean m_8036_() { return false; }
}
