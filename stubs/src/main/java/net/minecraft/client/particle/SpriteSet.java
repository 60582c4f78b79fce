// Minecraft stand-in.
package net.minecraft.client.particle;

import net.minecraft.resources.*;

public interface SpriteSet {
  /**
   * Gives a texture name rather than an atlas sprite, and offers no random pick as Minecraft does.
   */
  ResourceLocation m_5819_(int age, int lifetime);
}
