// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public abstract class Goal {
  public enum Flag { MOVE, LOOK, JUMP, TARGET }

  EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

  public void m_7021_(EnumSet<Flag> flags) { this.flags.clear(); this.flags.addAll(flags); }
  public abstract boolean m_8036_();
  public boolean m_8045_() { return m_8036_(); }
  public void m_8056_() {}
  public void m_8041_() {}
  public void m_8037_() {}
}
