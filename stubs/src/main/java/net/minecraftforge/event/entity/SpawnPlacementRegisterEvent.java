// Forge stand-in (REPLACE only).
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraftforge.eventbus.api.*;

public class SpawnPlacementRegisterEvent extends Event {
  public enum Operation { OR, AND, REPLACE }

  public <T extends Entity> void register(EntityType<T> type, SpawnPlacements.Type placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
    // Ignores operation and always replaces, unlike Forge's OR and AND.
    SpawnPlacements.DATA.put(type, new SpawnPlacements.Data(placement, heightmap, predicate));
  }
}
