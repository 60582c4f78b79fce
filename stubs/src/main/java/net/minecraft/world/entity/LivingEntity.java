// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

public class LivingEntity extends Entity {
  private AttributeSupplier attributes;
  private Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
  private float health;
  public boolean f_20911_;
  private int swingTime;
  public boolean lootDropped;

  protected LivingEntity(EntityType<?> type, Level level) {
    super(type, level);
    attributes = type.attributes != null ? type.attributes : new AttributeSupplier.Builder().m_22265_();
    health = (float) m_21133_(Attributes.f_22276_);
  }

  public float m_21223_() { return health; }
  public void setHealth(float health) { this.health = health; }
  public boolean m_6084_() { return super.m_6084_() && health > 0; }
  /**
   * Both return the base value here; Minecraft's attribute value also applies modifiers.
   */
  public double m_21133_(Attribute attribute) { return attributes.getBaseValue(attribute); }
  public double m_21172_(Attribute attribute) { return attributes.getBaseValue(attribute); }
  public DamageSources m_269291_() { return new DamageSources(); }
  public int m_21304_() { return 6; }
  public void swing() { f_20911_ = true; swingTime = 0; }
  public void m_6668_(DamageSource source) { lootDropped = true; }

  /**
   * Health drops by the full amount with no armor, invulnerability frames or hurt events, unlike
   * Minecraft.
   */
  public boolean m_6469_(DamageSource source, float amount) {
    if (!m_6084_() || m_9236_().f_46443_) return false;
    health -= amount;
    if (health <= 0) m_6667_(source);
    return true;
  }

  public void m_6667_(DamageSource source) {
    if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
    m_6668_(source);
    m_142687_(RemovalReason.KILLED);
  }

  /**
   * A new instance replaces any existing one here, where Minecraft merges it with the current
   * effect.
   */
  public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.effect, effect); return true; }
  public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }

  public void m_8119_() {
    super.m_8119_();
    effects.values().removeIf(e -> --e.duration <= 0);
    if (f_20911_ && ++swingTime >= m_21304_()) f_20911_ = false;
  }
}
