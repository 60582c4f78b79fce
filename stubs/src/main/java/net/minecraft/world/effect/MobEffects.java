// Minecraft stand-in.
package net.minecraft.world.effect;

public class MobEffects {
  public static final MobEffect f_19603_ = new MobEffect("jump_boost");
}
