// GeckoLib stand-in.
package software.bernie.geckolib.constant;

import software.bernie.geckolib.core.animation.*;

public class DefaultAnimations {
  public static final RawAnimation IDLE = RawAnimation.begin().thenLoop("misc.idle");
  public static final RawAnimation WALK = RawAnimation.begin().thenLoop("move.walk");
  public static final RawAnimation SNEAK = RawAnimation.begin().thenLoop("move.sneak");
  public static final RawAnimation ATTACK_SWING = RawAnimation.begin().thenPlay("attack.swing");
  public static final RawAnimation ATTACK_BITE = RawAnimation.begin().thenPlay("attack.bite");
}
