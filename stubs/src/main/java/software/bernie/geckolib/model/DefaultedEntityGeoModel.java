// Stand-in for GeckoLib's DefaultedEntityGeoModel.
package software.bernie.geckolib.model;

import net.minecraft.resources.*;
import software.bernie.geckolib.core.animatable.*;

public abstract class DefaultedEntityGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
  protected DefaultedEntityGeoModel(ResourceLocation id) {
    load(new ResourceLocation(id.namespace(), "geo/entity/" + id.path() + ".geo.json"),
        new ResourceLocation(id.namespace(), "animations/entity/" + id.path() + ".animation.json"),
        new ResourceLocation(id.namespace(), "textures/entity/" + id.path() + ".png"));
  }
}
