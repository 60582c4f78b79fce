// Minecraft stand-in.
package net.minecraft.world.entity.ai.control;

import net.minecraft.commands.arguments.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class LookControl {
  private Mob mob;
  private Vec3 wanted;

  public LookControl(Mob mob) { this.mob = mob; }

  public void m_24946_(double x, double y, double z) { wanted = new Vec3(x, y, z); }

  public void tick() {
    if (wanted == null) return;
    float body = mob.yRot;
    // Turns at once here, while Minecraft turns the head gradually.
    mob.m_7618_(EntityAnchorArgument.Anchor.EYES, wanted);
    mob.yRot = body;
    wanted = null;
  }
}
