// Stand-in for Minecraft's MobEffectInstance.
package net.minecraft.world.effect;

public class MobEffectInstance {
  public final MobEffect effect;
  public final int amplifier;
  public final boolean ambient, visible, showIcon;
  public int duration;

  public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
    this.effect = effect; this.duration = duration; this.amplifier = amplifier;
    this.ambient = ambient; this.visible = visible; this.showIcon = showIcon;
  }
}
