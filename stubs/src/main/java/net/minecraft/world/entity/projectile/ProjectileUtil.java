// Minecraft stand-in.
package net.minecraft.world.entity.projectile;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class ProjectileUtil {
  public static EntityHitResult m_37287_(Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter, double maxDistanceSqr) {
    EntityHitResult best = null;
    double bestSqr = maxDistanceSqr;
    for (Entity e : shooter.m_9236_().entities()) {
      if (e == shooter || !e.m_20191_().intersects(box) || !filter.test(e)) continue;
      // This stub clips the entity's bounding box as it is, while Minecraft first grows that box
      // by the entity's pick radius.
      Optional<Vec3> hit = e.m_20191_().clip(from, to);
      if (hit.isPresent()) {
        Vec3 d = hit.get().m_82546_(from);
        if (d.m_82526_(d) < bestSqr) { bestSqr = d.m_82526_(d); best = new EntityHitResult(e); }
      }
    }
    return best;
  }
}
