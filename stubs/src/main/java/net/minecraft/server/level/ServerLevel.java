// Minecraft stand-in: with one plain natural-spawning pass.
package net.minecraft.server.level;

import host.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

public class ServerLevel extends Level {
  private RandomSource random = RandomSource.create();

  public ServerLevel() { super(false); }

  public Entity spawnNaturally(BlockPos pos) {
    for (EntityType<?> type : Host.NATURAL_SPAWNS.stream().map(Registry.of(Registries.ENTITY_TYPE)::get).toList()) {
      // The count covers every entity of the category in the level, with none of the chunk-based
      // mob-cap scaling that Minecraft uses.
      long alive = entities().stream().filter(e -> e.getClassification(true) == type.category).count();
      if (alive >= type.category.max() || !SpawnPlacements.checkSpawnRules(type, this, MobSpawnType.NATURAL, pos, random)) continue;
      Entity entity = type.create(this);
      entity.setPos(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
      if (entity instanceof Mob mob && MinecraftForge.EVENT_BUS.post(new MobSpawnEvent.FinalizeSpawn(mob, this, MobSpawnType.NATURAL))) continue;
      addFreshEntity(entity);
      return entity;
    }
    return null;
  }
}
