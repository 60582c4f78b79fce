/*
 * Registers the Carroteras entity type's attributes on the mod event bus, building them with
 * CarroterasEntity.createAttributes and finishing them with m_22265_ before handing them to the
 * creation event.
 */
package dev.draravex.watcher.events;

import dev.draravex.watcher.entity.custom.CarroterasEntity;
import dev.draravex.watcher.registries.EntityRegistry;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_watcher", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CommonModBusEvents {

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(EntityRegistry.CARROTERAS.get(), CarroterasEntity.createAttributes().m_22265_());
    }

}
