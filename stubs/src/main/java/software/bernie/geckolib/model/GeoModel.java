// Stand-in for GeckoLib's GeoModel.
package software.bernie.geckolib.model;

import com.google.gson.*;
import host.*;
import java.util.*;
import net.minecraft.resources.*;
import software.bernie.geckolib.core.animatable.*;
import software.bernie.geckolib.core.animatable.model.*;
import software.bernie.geckolib.core.animation.*;

public abstract class GeoModel<T extends GeoAnimatable> {
  private final AnimationProcessor processor = new AnimationProcessor();
  public final Set<String> animations = new HashSet<>();

  protected void load(ResourceLocation model, ResourceLocation animation, ResourceLocation texture) {
    JsonObject geo = Host.readJson("assets/" + model.namespace() + "/" + model.path()).getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
    for (JsonElement bone : geo.getAsJsonArray("bones")) {
      String name = bone.getAsJsonObject().get("name").getAsString();
      processor.bones.put(name, new CoreGeoBone(name));
    }
    animations.addAll(Host.readJson("assets/" + animation.namespace() + "/" + animation.path()).getAsJsonObject("animations").keySet());
    if (GeoModel.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) throw new IllegalStateException("Missing texture " + texture);
  }

  public AnimationProcessor getAnimationProcessor() { return processor; }

  public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {}
}
