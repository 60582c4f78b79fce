// Forge stand-in.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraftforge.eventbus.api.*;

public class MobSpawnEvent extends Event {
  private Mob entity;
  private LevelAccessor level;

  public MobSpawnEvent(Mob entity, LevelAccessor level) { this.entity = entity; this.level = level; }

  public Mob getEntity() { return entity; }
  public LevelAccessor getLevel() { return level; }

  public static class FinalizeSpawn extends MobSpawnEvent {
    private MobSpawnType spawnType;

    /**
     * Holds only the spawn type, while Forge's FinalizeSpawn also carries difficulty, position and
     * spawn data.
     */
    public FinalizeSpawn(Mob entity, LevelAccessor level, MobSpawnType spawnType) { super(entity, level); this.spawnType = spawnType; }

    public MobSpawnType getSpawnType() { return spawnType; }
  }
}
