// Minecraft stand-in.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.*;
import net.minecraft.resources.*;

public abstract class TextureSheetParticle extends SingleQuadParticle {
  public ResourceLocation sprite;

  protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) { super(level, x, y, z, xd, yd, zd); }

  public void m_108339_(SpriteSet sprites) { sprite = sprites.m_5819_(age, f_107225_); }
}
