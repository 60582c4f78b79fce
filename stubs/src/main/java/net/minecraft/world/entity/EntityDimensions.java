// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.phys.*;

public record EntityDimensions(float width, float height) {
  public static EntityDimensions m_20395_(float width, float height) { return new EntityDimensions(width, height); }

  public AABB m_20384_(double x, double y, double z) {
    return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
  }
}
