// Minecraft stand-in.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.commands.arguments.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.*;

public class PathNavigation {
  private Mob mob;
  public WalkNodeEvaluator nodeEvaluator = new WalkNodeEvaluator();
  public float maxVisitedNodesMultiplier = 1;
  private Entity goal;
  private double speed;

  public PathNavigation(Mob mob) {
    this.mob = mob;
    nodeEvaluator.prepare(mob);
  }

  public void m_26529_(float multiplier) { maxVisitedNodesMultiplier = multiplier; }
  /**
   * Stores the entity and always returns true, while Minecraft first computes a path and returns
   * false when it finds none.
   */
  public boolean m_5624_(Entity entity, double speed) { goal = entity; this.speed = speed; return true; }

  public void m_26573_() {
    goal = null;
    mob.m_20334_(0, mob.m_20184_().f_82480_, 0);
  }

  public void tick() {
    if (goal == null) return;
    Vec3 d = goal.m_20182_().m_82546_(mob.m_20182_());
    Vec3 flat = new Vec3(d.f_82479_, 0, d.f_82481_);
    double step = speed * mob.m_21133_(Attributes.f_22279_);
    if (flat.length() <= 1.0) { m_26573_(); return; }
    Vec3 v = flat.m_82541_().m_82490_(Math.min(step, flat.length() - 1.0));
    mob.m_20334_(v.f_82479_, 0, v.f_82481_);
    mob.m_7618_(EntityAnchorArgument.Anchor.FEET, goal.m_20182_());
  }
}
