// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public abstract class Level implements LevelAccessor {
  public boolean f_46443_;
  private Map<BlockPos, BlockState> blocks = new HashMap<>();
  private Map<Integer, Entity> entities = new LinkedHashMap<>();
  public List<SoundEvent> playedSounds = new ArrayList<>();

  protected Level(boolean clientSide) { f_46443_ = clientSide; }

  public boolean m_5776_() { return f_46443_; }
  public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.m_49966_()); }
  public FluidState m_6425_(BlockPos pos) { return FluidState.EMPTY; }
  public int m_141937_() { return -64; }
  public void setBlock(BlockPos pos, BlockState state) { blocks.put(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), state); }

  public boolean m_45527_(BlockPos pos) {
    return blocks.entrySet().stream().noneMatch(e -> e.getKey().m_123341_() == pos.m_123341_() && e.getKey().m_123343_() == pos.m_123343_()
        && e.getKey().m_123342_() > pos.m_123342_() && !e.getValue().m_60795_());
  }

  public BlockHitResult m_45547_(ClipContext ctx) {
    Vec3 d = ctx.to().m_82546_(ctx.from());
    int steps = (int) Math.ceil(d.length() * 10);
    for (int i = 0; i <= steps; i++) {
      Vec3 p = ctx.from().m_82549_(d.m_82490_(steps == 0 ? 0 : (double) i / steps));
      if (!m_8055_(BlockPos.containing(p.f_82479_, p.f_82480_, p.f_82481_)).m_60795_()) return new BlockHitResult(false);
    }
    return new BlockHitResult(true);
  }

  public void addFreshEntity(Entity entity) { entities.put(entity.m_19879_(), entity); }
  public Entity m_6815_(int id) { return entities.get(id); }
  public List<Entity> entities() { return List.copyOf(entities.values()); }

  public List<Player> m_45955_(TargetingConditions conditions, LivingEntity source, AABB box) {
    return matching(Player.class, conditions, source, box).toList();
  }

  public <T extends LivingEntity> T m_45963_(Class<? extends T> type, TargetingConditions conditions, LivingEntity source, double x, double y, double z, AABB box) {
    Vec3 from = new Vec3(x, y, z);
    return matching(type, conditions, source, box).min(Comparator.comparingDouble(e -> e.m_20182_().m_82554_(from))).orElse(null);
  }

  private <T extends LivingEntity> Stream<T> matching(Class<T> type, TargetingConditions conditions, LivingEntity source, AABB box) {
    return entities().stream().filter(e -> type.isInstance(e) && e.m_20191_().intersects(box) && conditions.test(source, (LivingEntity) e)).map(type::cast);
  }

  public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    playedSounds.add(sound);
  }

  public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {}

  public void tick() {
    for (Entity e : entities()) if (!e.m_213877_()) e.m_8119_();
    for (Entity e : entities()) {
      if (e.m_213877_()) {
        entities.remove(e.m_19879_());
        e.onRemovedFromWorld();
      }
    }
  }
}
