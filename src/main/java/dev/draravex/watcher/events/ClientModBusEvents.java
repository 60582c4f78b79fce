/*
 * Registers the Carroteras entity renderer and its particle provider during client startup. The
 * class annotation subscribes both static handlers to the mod event bus for the client dist only,
 * so a dedicated server never registers them or loads these client classes. Each handler runs
 * once, when its registration event is posted.
 */
package dev.draravex.watcher.events;

import dev.draravex.watcher.entity.client.CarroterasGeoRenderer;
import dev.draravex.watcher.particle.custom.CarroterasParticles;
import dev.draravex.watcher.registries.EntityRegistry;
import dev.draravex.watcher.registries.ParticleRegistry;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_watcher", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModBusEvents {

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(EntityRegistry.CARROTERAS.get(), CarroterasGeoRenderer::new);
    }

    @SubscribeEvent
    public static void registerParticleProviders(RegisterParticleProvidersEvent event) {
        // The provider factory is handed the particle's sprite set, which is where the particle's
        // texture comes from.
        event.registerSpriteSet(ParticleRegistry.CARROTERAS_PARTICLES.get(), CarroterasParticles.Provider::new);
    }

}
