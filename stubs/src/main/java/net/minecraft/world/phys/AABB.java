// Minecraft stand-in.
package net.minecraft.world.phys;

import java.util.*;

public class AABB {
  public double minX, f_82289_, minZ, maxX, f_82292_, maxZ;

  public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
    minX = Math.min(x1, x2); f_82289_ = Math.min(y1, y2); minZ = Math.min(z1, z2);
    maxX = Math.max(x1, x2); f_82292_ = Math.max(y1, y2); maxZ = Math.max(z1, z2);
  }

  public AABB m_82377_(double x, double y, double z) { return new AABB(minX - x, f_82289_ - y, minZ - z, maxX + x, f_82292_ + y, maxZ + z); }

  public AABB m_82369_(Vec3 v) {
    return new AABB(minX + Math.min(0, v.f_82479_), f_82289_ + Math.min(0, v.f_82480_), minZ + Math.min(0, v.f_82481_),
        maxX + Math.max(0, v.f_82479_), f_82292_ + Math.max(0, v.f_82480_), maxZ + Math.max(0, v.f_82481_));
  }

  public boolean intersects(AABB o) {
    return minX < o.maxX && maxX > o.minX && f_82289_ < o.f_82292_ && f_82292_ > o.f_82289_ && minZ < o.maxZ && maxZ > o.minZ;
  }

  public Optional<Vec3> clip(Vec3 from, Vec3 to) {
    double[] lo = {minX, f_82289_, minZ}, hi = {maxX, f_82292_, maxZ};
    double[] o = {from.f_82479_, from.f_82480_, from.f_82481_}, d = {to.f_82479_ - o[0], to.f_82480_ - o[1], to.f_82481_ - o[2]};
    double t0 = 0, t1 = 1;
    for (int i = 0; i < 3; i++) {
      if (Math.abs(d[i]) < 1.0E-9) { if (o[i] < lo[i] || o[i] > hi[i]) return Optional.empty(); continue; }
      double a = (lo[i] - o[i]) / d[i], b = (hi[i] - o[i]) / d[i];
      t0 = Math.max(t0, Math.min(a, b)); t1 = Math.min(t1, Math.max(a, b));
    }
    // A start inside the box yields the start point here, while Minecraft's clip finds no entering
    // face and returns empty.
    return t0 > t1 ? Optional.empty() : Optional.of(from.m_82549_(to.m_82546_(from).m_82490_(t0)));
  }
}
