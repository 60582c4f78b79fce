// Forge stand-in.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;

public class LivingDeathEvent extends Event {
  private LivingEntity entity;
  private DamageSource source;

  public LivingDeathEvent(LivingEntity entity, DamageSource source) { this.entity = entity; this.source = source; }

  public LivingEntity getEntity() { return entity; }
  public DamageSource getSource() { return source; }
}
