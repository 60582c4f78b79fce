/*
 * Supplies the Geckolib model for Carroteras under the mod namespace and id "carroteras". On every
 * animation pass it turns the "upper head" bone so the head follows the entity's head pitch and
 * yaw.
 */
package dev.draravex.watcher.entity.client;

import dev.draravex.watcher.TheWatcherMod;
import dev.draravex.watcher.entity.custom.CarroterasEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class CarroterasGeoModel extends DefaultedEntityGeoModel<CarroterasEntity> {
    public CarroterasGeoModel() {
        super(new ResourceLocation(TheWatcherMod.MOD_ID, "carroteras"));
    }
    @Override
    public void setCustomAnimations(CarroterasEntity animatable, long instanceId, AnimationState<CarroterasEntity> animationState) {
        // The bone is looked up by name each pass; if the model has no bone called "upper head",
        // no head rotation is applied.
        CoreGeoBone head = getAnimationProcessor().getBone("upper head");
        EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);

        // degrees to radians
        if (head != null) {
            // 0.017453292 is pi/180, so a pitch of 30 degrees becomes about 0.524 radians.
            head.setRotX(entityData.headPitch() * 0.017453292F);
            head.setRotY(entityData.netHeadYaw() * 0.017453292F);
            // Roll follows pitch plus 10 degrees, so even a level gaze (pitch 0) tilts the head by
            // about 0.175 radians.
            head.setRotZ((entityData.headPitch() + 10) * 0.017453292F);
        }
    }
}
