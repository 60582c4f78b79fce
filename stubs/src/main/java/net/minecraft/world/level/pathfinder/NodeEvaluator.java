// Minecraft stand-in.
package net.minecraft.world.level.pathfinder;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public abstract class NodeEvaluator {
  protected Mob f_77313_;

  public void prepare(Mob mob) { f_77313_ = mob; }
  public abstract BlockPathTypes m_8086_(BlockGetter level, int x, int y, int z);
}
