// GeckoLib stand-in.
package software.bernie.geckolib.core.animatable.instance;

import java.util.*;
import software.bernie.geckolib.core.animatable.*;
import software.bernie.geckolib.core.animation.*;

public class AnimatableInstanceCache {
  private GeoAnimatable animatable;
  private Map<Long, AnimatableManager<?>> managers = new HashMap<>();

  public AnimatableInstanceCache(GeoAnimatable animatable) { this.animatable = animatable; }

  public AnimatableManager<?> getManagerForId(long id) { return managers.computeIfAbsent(id, i -> new AnimatableManager<>(animatable)); }
}
