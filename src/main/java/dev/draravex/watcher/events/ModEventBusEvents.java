/*
 * Registers Carroteras spawn placement on the mod bus: ground placement against the
 * MOTION_BLOCKING_NO_LEAVES heightmap, with CarroterasEntity.checkWatcherSpawnRules as the
 * predicate. Operation.REPLACE puts this predicate in place of any already registered for the type
 * instead of combining with it.
 */
package dev.draravex.watcher.events;

import dev.draravex.watcher.entity.custom.CarroterasEntity;
import dev.draravex.watcher.registries.EntityRegistry;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_watcher", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {

	@SubscribeEvent
	public static void registerSpawnPlacement(SpawnPlacementRegisterEvent event) {
		event.register(EntityRegistry.CARROTERAS.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, CarroterasEntity::checkWatcherSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
	}

}
