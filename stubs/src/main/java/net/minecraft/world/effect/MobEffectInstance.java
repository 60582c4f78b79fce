// Minecraft stand-in.
package net.minecraft.world.effect;

public class MobEffectInstance {
  public MobEffect effect;
  public int duration, amplifier;

  /**
   * ambient, visible and showIcon are dropped here; Minecraft keeps them for display.
   */
  public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
    this.effect = effect; this.duration = duration; this.amplifier = amplifier;
  }
}
