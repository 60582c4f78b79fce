// Minecraft stand-in.
package net.minecraft.world.phys;

public class Vec3 {
  public static final Vec3 ZERO = new Vec3(0, 0, 0);
  public double f_82479_, f_82480_, f_82481_;

  public Vec3(double x, double y, double z) { f_82479_ = x; f_82480_ = y; f_82481_ = z; }
  public Vec3 m_82505_(Vec3 o) { return o.m_82546_(this); }
  public double m_82526_(Vec3 o) { return f_82479_ * o.f_82479_ + f_82480_ * o.f_82480_ + f_82481_ * o.f_82481_; }
  public double length() { return Math.sqrt(m_82526_(this)); }
  public Vec3 m_82541_() { double l = length(); return l < 1.0E-4 ? ZERO : m_82490_(1 / l); }
  public Vec3 m_82546_(Vec3 o) { return new Vec3(f_82479_ - o.f_82479_, f_82480_ - o.f_82480_, f_82481_ - o.f_82481_); }
  public Vec3 m_82549_(Vec3 o) { return new Vec3(f_82479_ + o.f_82479_, f_82480_ + o.f_82480_, f_82481_ + o.f_82481_); }
  public Vec3 m_82490_(double s) { return new Vec3(f_82479_ * s, f_82480_ * s, f_82481_ * s); }
  public double m_82554_(Vec3 o) { return m_82546_(o).length(); }
}
