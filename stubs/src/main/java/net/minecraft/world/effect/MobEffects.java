// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

public class MobEffects {
  public static final MobEffect f_19603_ = new MobEffect("jump_boost");
}
