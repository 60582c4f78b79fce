// GeckoLib stand-in: geo and animation files under the entity folders.
package software.bernie.geckolib.model;

import net.minecraft.resources.*;
import software.bernie.geckolib.core.animatable.*;

public abstract class DefaultedEntityGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
  protected DefaultedEntityGeoModel(ResourceLocation id) {
    String at = "assets/" + id.namespace() + "/";
    load(at + "geo/entity/" + id.path() + ".geo.json", at + "animations/entity/" + id.path() + ".animation.json");
  }
}
