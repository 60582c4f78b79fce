// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.*;

public class SpawnPlacements {
  public static final Map<EntityType<?>, Data> DATA = new HashMap<>();

  public record Data(Type type, Heightmap.Types heightmap, SpawnPredicate<?> predicate) {}

  public enum Type { ON_GROUND }

  public interface SpawnPredicate<T extends Entity> {
    boolean test(EntityType<T> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random);
  }

  public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
    Data data = DATA.get(type);
    return data == null || ((SpawnPredicate<T>) data.predicate).test(type, level, spawnType, pos, random);
  }
}
