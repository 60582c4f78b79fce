// GeckoLib stand-in.
package software.bernie.geckolib.model;

import com.google.gson.*;
import host.*;
import java.util.*;
import software.bernie.geckolib.core.animatable.*;
import software.bernie.geckolib.core.animatable.model.*;
import software.bernie.geckolib.core.animation.*;

public abstract class GeoModel<T extends GeoAnimatable> {
  private AnimationProcessor processor = new AnimationProcessor();
  public Set<String> animations = new HashSet<>();

  /**
   * Reads only bone names and animation names from JSON; no geometry or keyframes.
   */
  protected void load(String model, String animation) {
    for (JsonElement bone : Host.readJson(model).getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject().getAsJsonArray("bones")) {
      processor.bones.put(bone.getAsJsonObject().get("name").getAsString(), new CoreGeoBone());
    }
    animations.addAll(Host.readJson(animation).getAsJsonObject("animations").keySet());
  }

  public AnimationProcessor getAnimationProcessor() { return processor; }

  public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {}
}
