// GeckoLib stand-in.
package software.bernie.geckolib.core.animation;

import java.util.*;
import software.bernie.geckolib.constant.DataTickets.DataTicket;
import software.bernie.geckolib.core.animatable.*;
import software.bernie.geckolib.core.object.*;

public class AnimationState<T extends GeoAnimatable> {
  private boolean moving;
  private Map<DataTicket<?>, Object> data = new HashMap<>();
  AnimationController<T> controller;

  public AnimationState(boolean moving) { this.moving = moving; }

  public boolean isMoving() { return moving; }
  public AnimationController<T> getController() { return controller; }
  public void setControllerSpeed(double speed) { controller.animationSpeed = speed; }
  public void resetCurrentAnimation() { controller.forceAnimationReset(); }
  public PlayState setAndContinue(RawAnimation animation) { controller.setAnimation(animation); return PlayState.CONTINUE; }
  public <D> void setData(DataTicket<D> ticket, D value) { data.put(ticket, value); }

  public <D> D getData(DataTicket<D> ticket) { return (D) data.get(ticket); }
}
