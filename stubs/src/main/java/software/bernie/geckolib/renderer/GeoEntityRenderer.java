// GeckoLib stand-in.
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import software.bernie.geckolib.constant.*;
import software.bernie.geckolib.core.animatable.*;
import software.bernie.geckolib.core.animation.*;
import software.bernie.geckolib.model.*;
import software.bernie.geckolib.model.data.*;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
  protected GeoModel<T> model;

  public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) { this.model = model; }

  public GeoModel<T> getGeoModel() { return model; }

  public void render(T entity, float partialTick) {
    // Moving here means nonzero horizontal motion; GeckoLib uses limb swing.
    AnimationState<T> state = new AnimationState<>(entity.m_20184_().f_82479_ != 0 || entity.m_20184_().f_82481_ != 0);
    // isSitting and isChild are fixed false; GeckoLib takes them from the entity.
    state.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(false, false, entity.yHeadRot - entity.yRot, entity.xRot));
    for (AnimationController<?> c : entity.getAnimatableInstanceCache().getManagerForId(entity.m_19879_()).controllers.values()) {
      ((AnimationController<T>) c).process(state);
      if (!c.stopped) c.currentAnimation.stages.stream().map(RawAnimation.Stage::animationName).filter(n -> !model.animations.contains(n)).findAny()
          .ifPresent(n -> { throw new IllegalStateException("Unknown animation " + n); });
    }
    model.setCustomAnimations(entity, entity.m_19879_(), state);
  }
}
