// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.level.*;

public class Mob extends LivingEntity {
  protected GoalSelector f_21345_ = new GoalSelector();
  protected GoalSelector f_21346_ = new GoalSelector();
  private LookControl lookControl = new LookControl(this);
  private PathNavigation navigation;
  private LivingEntity target;
  private boolean noAi;
  private int ambientSoundTime;

  protected Mob(EntityType<? extends Mob> type, Level level) {
    super(type, level);
    navigation = m_6037_(level);
    if (!level.f_46443_) m_8099_();
  }

  public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
    // Only air below fails here, while Minecraft asks the block below whether it is a valid spawn.
    return spawnType == MobSpawnType.SPAWNER || !level.m_8055_(pos.m_6630_(-1)).m_60795_();
  }

  public LivingEntity m_5448_() { return target; }
  public void m_6710_(LivingEntity target) { this.target = target; }
  public void m_21557_(boolean noAi) { this.noAi = noAi; }
  public boolean m_21525_() { return noAi; }
  public LookControl m_21563_() { return lookControl; }
  public PathNavigation m_21573_() { return navigation; }
  protected PathNavigation m_6037_(Level level) { return new PathNavigation(this); }
  protected SoundEvent m_7515_() { return null; }
  public int m_8100_() { return 80; }
  protected void m_8024_() {}
  protected void m_8099_() {}

  public boolean m_7327_(Entity entity) {
    return entity instanceof LivingEntity le && le.m_6469_(m_269291_().m_269333_(this), (float) m_21133_(Attributes.f_22281_));
  }

  public void m_8119_() {
    super.m_8119_();
    if (m_9236_().f_46443_ || m_213877_()) return;
    if (!noAi) {
      f_21346_.tick();
      f_21345_.tick();
      navigation.tick();
      m_8024_();
      lookControl.tick();
    }
    // Plays every m_8100_() ticks here, while Minecraft plays on a random chance that grows with
    // the counter.
    if (++ambientSoundTime >= m_8100_()) {
      ambientSoundTime = 0;
      SoundEvent sound = m_7515_();
      if (sound != null) m_216990_(sound);
    }
  }
}
