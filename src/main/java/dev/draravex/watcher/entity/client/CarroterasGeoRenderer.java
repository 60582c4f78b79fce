/*
 * Draws the Carroteras entity through Geckolib's entity renderer, giving each renderer instance
 * its own new CarroterasGeoModel.
 */
package dev.draravex.watcher.entity.client;

import dev.draravex.watcher.entity.custom.CarroterasEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CarroterasGeoRenderer extends GeoEntityRenderer<CarroterasEntity> {
    public CarroterasGeoRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new CarroterasGeoModel());
    }
}
