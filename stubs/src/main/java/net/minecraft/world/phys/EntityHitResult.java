// Minecraft stand-in.
package net.minecraft.world.phys;

import net.minecraft.world.entity.*;

public class EntityHitResult extends HitResult {
  public Entity entity;

  /**
   * Unlike Minecraft, which also records the entity's position as the hit location, this stub
   * stores only the entity.
   */
  public EntityHitResult(Entity entity) { this.entity = entity; }
  public Type m_6662_() { return Type.ENTITY; }
}
