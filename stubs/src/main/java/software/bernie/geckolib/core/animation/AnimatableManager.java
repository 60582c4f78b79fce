// GeckoLib stand-in.
package software.bernie.geckolib.core.animation;

import java.util.*;
import software.bernie.geckolib.core.animatable.*;

public class AnimatableManager<T extends GeoAnimatable> {
  public Map<String, AnimationController<?>> controllers = new LinkedHashMap<>();

  public AnimatableManager(GeoAnimatable animatable) { animatable.registerControllers(new ControllerRegistrar(this)); }

  public record ControllerRegistrar(AnimatableManager<?> manager) {
    public ControllerRegistrar add(AnimationController<?>... controllers) {
      for (AnimationController<?> c : controllers) manager.controllers.put(c.name, c);
      return this;
    }
  }
}
