// GeckoLib stand-in.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.*;
import software.bernie.geckolib.core.object.*;

public class AnimationController<T extends GeoAnimatable> {
  public interface AnimationStateHandler<A extends GeoAnimatable> {
    PlayState handle(AnimationState<A> state);
  }

  public String name;
  private AnimationStateHandler<T> handler;
  public RawAnimation currentAnimation;
  public double animationSpeed = 1;
  public boolean needsAnimationReload, stopped = true;

  /**
   * Ignores animatable and transitionTicks, which GeckoLib uses for transitions.
   */
  public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
    this.name = name; this.handler = handler;
  }

  public void setAnimation(RawAnimation animation) {
    if (!animation.equals(currentAnimation)) needsAnimationReload = true;
    currentAnimation = animation;
  }

  public void forceAnimationReset() { needsAnimationReload = true; }

  /**
   * Only runs the handler; no keyframes are played.
   */
  public void process(AnimationState<T> state) {
    state.controller = this;
    stopped = handler.handle(state) == PlayState.STOP;
  }
}
