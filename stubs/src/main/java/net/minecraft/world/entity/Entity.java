// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import java.util.concurrent.atomic.*;
import net.minecraft.commands.arguments.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Entity {
  private static final AtomicInteger NEXT_ID = new AtomicInteger();
  protected RandomSource f_19796_ = RandomSource.create();
  protected SynchedEntityData f_19804_ = new SynchedEntityData();
  public EntityType<?> type;
  private Level level;
  private int id = NEXT_ID.incrementAndGet();
  private UUID uuid = UUID.randomUUID();
  private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
  public float xRot, yRot, yHeadRot;
  private EntityDimensions dimensions;
  private AABB bb;
  private RemovalReason removalReason;
  private boolean silent;

  public Entity(EntityType<?> type, Level level) {
    this.type = type;
    this.level = level;
    this.dimensions = type.m_20680_();
    this.bb = dimensions.m_20384_(0, 0, 0);
    m_8097_();
  }

  public Level m_9236_() { return level; }
  public int m_19879_() { return id; }
  public void setId(int id) { this.id = id; }
  public UUID m_20148_() { return uuid; }
  public Component m_7755_() { return new Component(type.name); }
  public Vec3 m_20182_() { return position; }
  public BlockPos m_20183_() { return BlockPos.containing(position.f_82479_, position.f_82480_, position.f_82481_); }
  public double m_20185_() { return position.f_82479_; }
  public double m_20186_() { return position.f_82480_; }
  public double m_20189_() { return position.f_82481_; }
  public double m_20188_() { return position.f_82480_ + dimensions.height() * 0.85; }
  public Vec3 m_146892_() { return new Vec3(m_20185_(), m_20188_(), m_20189_()); }
  public AABB m_20191_() { return bb; }
  public float m_20205_() { return dimensions.width(); }
  public float m_20206_() { return dimensions.height(); }
  /**
   * The spread here is half the width times scale on each side, where Minecraft spreads a full
   * width times scale; with width 0.6 and scale 1 the offset stays within 0.3.
   */
  public double m_20208_(double scale) { return m_20185_() + (2 * f_19796_.m_188501_() - 1) * m_20205_() / 2 * scale; }
  public double m_20187_() { return m_20186_() + m_20206_() * f_19796_.m_188501_(); }
  public double m_20262_(double scale) { return m_20189_() + (2 * f_19796_.m_188501_() - 1) * m_20205_() / 2 * scale; }

  public Vec3 m_20154_() { return m_20252_(1.0f); }

  /**
   * partialTick is ignored here; Minecraft blends the previous and current rotations by it.
   */
  public Vec3 m_20252_(float partialTick) {
    double x = Math.toRadians(xRot), y = Math.toRadians(yRot);
    return new Vec3(-Math.sin(y) * Math.cos(x), -Math.sin(x), Math.cos(y) * Math.cos(x));
  }

  public Vec3 m_20184_() { return deltaMovement; }
  public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
  public float m_20270_(Entity e) { return (float) position.m_82554_(e.position); }
  public double m_20280_(Entity e) { Vec3 d = position.m_82546_(e.position); return d.m_82526_(d); }

  public void setPos(double x, double y, double z) {
    position = new Vec3(x, y, z);
    bb = dimensions.m_20384_(x, y, z);
  }

  public void m_6021_(double x, double y, double z) { setPos(x, y, z); }
  public void m_20324_(double x, double y, double z) { setPos(x, y, z); }

  public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
    Vec3 from = anchor == EntityAnchorArgument.Anchor.EYES ? m_146892_() : position;
    Vec3 d = target.m_82546_(from);
    yRot = (float) Math.toDegrees(Math.atan2(d.f_82481_, d.f_82479_)) - 90;
    xRot = (float) -Math.toDegrees(Math.atan2(d.f_82480_, Math.hypot(d.f_82479_, d.f_82481_)));
    yHeadRot = yRot;
  }

  public void m_142687_(RemovalReason reason) { if (removalReason == null) removalReason = reason; }
  public RemovalReason getRemovalReason() { return removalReason; }
  public boolean m_213877_() { return removalReason != null; }
  public boolean m_6084_() { return !m_213877_(); }
  public boolean m_20067_() { return silent; }
  public void setSilent(boolean silent) { this.silent = silent; }

  /**
   * The neutral source is always used here, where Minecraft asks the entity for its source, so
   * hostile mobs play as hostile.
   */
  public void m_216990_(SoundEvent sound) {
    if (!silent) level.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, SoundSource.NEUTRAL, 1.0f, 1.0f);
  }

  /**
   * Always false here; Minecraft reports true in the crouching pose.
   */
  public boolean m_6047_() { return false; }
  public EntityDimensions m_6972_(Pose pose) { return type.m_20680_(); }

  public void m_6210_() {
    dimensions = m_6972_(m_6047_() ? Pose.CROUCHING : Pose.STANDING);
    setPos(m_20185_(), m_20186_(), m_20189_());
  }

  public boolean m_7306_(Entity e) { return this == e; }
  protected void m_8097_() {}

  /**
   * Moves by the full delta with no collision, gravity or drag, unlike Minecraft's entity tick.
   */
  public void m_8119_() {
    if (deltaMovement != Vec3.ZERO) setPos(m_20185_() + deltaMovement.f_82479_, m_20186_() + deltaMovement.f_82480_, m_20189_() + deltaMovement.f_82481_);
  }

  public void onRemovedFromWorld() {}
  public MobCategory getClassification(boolean forSpawnCount) { return type.category; }

  /**
   * Only two reasons exist here; Minecraft also has reasons for unloading and changing dimension.
   */
  public enum RemovalReason { KILLED, DISCARDED }
}
