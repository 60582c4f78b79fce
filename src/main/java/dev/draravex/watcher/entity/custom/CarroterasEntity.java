/*
 * Defines a hostile mob that stalks players, holds still while its target player looks at it, and
 * finishes weakened victims with a timed bite. Its state lives in four synced values (crouching,
 * frozen, activated, bitten UUID), which the server writes and which the animation controllers,
 * sounds and client-side facing read. A bite starts in m_7327_, which moves the victim next to the
 * mob and sets a 25-tick countdown. m_8119_ then counts it down on each server tick and deals the
 * final blow at zero. Spawning is gated by a static cooldown flag shared by all instances: the
 * server sets it when any instance is removed, and a scheduled task clears it later.
 */
package dev.draravex.watcher.entity.custom;

import dev.draravex.watcher.TheWatcherMod;
import dev.draravex.watcher.config.TheWatcherModServerConfigs;
import dev.draravex.watcher.entity.goals.LookedAtTargetGoal;
import dev.draravex.watcher.particle.ParticleManager;
import dev.draravex.watcher.registries.ParticleRegistry;
import dev.draravex.watcher.registries.SoundRegistry;
import dev.draravex.watcher.util.ViewUtil;

import java.util.EnumSet;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.DistExecutor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class CarroterasEntity extends Monster implements NeutralMob, GeoEntity {
  public static final MobCategory CARROTERAS_CATEGORY =
      MobCategory.create("Carroteras", "carroteras", 1, true, false, 128);

  /**
   * Pool of anger durations; m_6825_ draws from it using the entity's own random source.
   */
  private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
  private int remainingPersistentAngerTime;
  private UUID persistentAngerTarget;
  /**
   * Bite countdown in ticks. It is -1 when idle and 25 when a bite starts; the blow lands on the
   * tick it is found at 0, after which it drops back to -1.
   */
  private long ticksToAttack;
  /**
   * Server ticks counted toward the self-removal limit checked in m_8119_.
   */
  private int aliveTime;
  AnimatableInstanceCache animCache = GeckoLibUtil.createInstanceCache(this);

  /**
   * Box sizes chosen by m_6972_ from the crouch flag. A block starting two blocks above the feet
   * would overlap the 2.7-high standing box but not the 1.7-high crouching one.
   */
  public static Vec2 CROUCH_DIMENSIONS = new Vec2(0.8f, 1.7f);
  public static Vec2 STAND_DIMENSIONS = new Vec2(0.8f, 2.7f);

  /**
   * Static, so a single removal blocks spawning for every instance until resetSpawnCooldown runs.
   */
  public static boolean IS_IN_SPAWN_COOLDOWN = false;

  /**
   * Synced flags written on the server and read by client-side animation and sound code; their
   * defaults are registered in m_8097_.
   */
  public static final EntityDataAccessor<Boolean> CROUCHING_ACCESSOR =
      SynchedEntityData.m_135353_(CarroterasEntity.class, EntityDataSerializers.f_135035_);
  public static final EntityDataAccessor<Boolean> FROZEN_ACCESSOR =
      SynchedEntityData.m_135353_(CarroterasEntity.class, EntityDataSerializers.f_135035_);

  public static final EntityDataAccessor<Boolean> ACTIVE_ACCESSOR =
      SynchedEntityData.m_135353_(CarroterasEntity.class, EntityDataSerializers.f_135035_);

  /**
   * Holds the UUID of the entity being bitten and is empty otherwise; its presence is the bite
   * flag that every bite check reads.
   */
  public static final EntityDataAccessor<Optional<UUID>> BITING_ACCESSOR =
      SynchedEntityData.m_135353_(
          CarroterasEntity.class, EntityDataSerializers.f_135041_);

  /**
   * The spot computed in m_7327_ where the victim is held for the rest of the bite.
   */
  private Vec3 victimPosition;

  public CarroterasEntity(EntityType<? extends Monster> pEntityType, Level pLevel) {
    super(pEntityType, pLevel);
    // With no countdown running, neither attack branch in m_8119_ can fire.
    this.ticksToAttack = -1;
  }

  private void setBiting(UUID u) {
    this.f_19804_.m_135381_(BITING_ACCESSOR, u == null ? Optional.empty() : Optional.of(u));
  }

  private boolean isBiting() {
    return this.f_19804_.m_135370_(BITING_ACCESSOR).isPresent();
  }

  /**
   * Client-only check of whether the bitten UUID equals the local player's UUID. On the server it
   * only logs an error and returns false, so it belongs in client branches such as the one in
   * m_8119_.
   */
  private boolean isBitingMe() {
    return DistExecutor.unsafeRunForDist(
            () ->
                () -> {
                  LocalPlayer plr = Minecraft.m_91087_().f_91074_;
                  if (plr != null) {
                    return this.f_19804_.m_135370_(BITING_ACCESSOR).isPresent()
                        && this.f_19804_
                            .m_135370_(BITING_ACCESSOR)
                            .get()
                            .equals(plr.m_20148_());
                  }

                  return false;
                },
            () ->
                () -> {
                  TheWatcherMod.LOGGER.error("Used isBitingMe on server");
                  return false;
                });
  }

  @Override
  @Nullable
  protected SoundEvent m_7515_() {
    // Silent while frozen; otherwise the idle sound matches the crouch state.
    return isFrozen()
        ? null
        : m_6047_()
            ? SoundRegistry.CARROTERAS_CROUCH_IDLE.get()
            : SoundRegistry.CARROTERAS_IDLE.get();
  }

  @Override
  public int m_8100_() {
    return super.m_8100_();
  }

  @Override
  protected void m_8097_() {
    // Each synced value must be registered here with its default before any get or set touches it.
    super.m_8097_();
    this.f_19804_.m_135372_(CROUCHING_ACCESSOR, false);
    this.f_19804_.m_135372_(FROZEN_ACCESSOR, false);
    this.f_19804_.m_135372_(ACTIVE_ACCESSOR, false);
    this.f_19804_.m_135372_(BITING_ACCESSOR, Optional.empty());
  }

  @Override
  public @NotNull EntityDimensions m_6972_(@NotNull Pose pPose) {
    return m_6047_()
        ? EntityDimensions.m_20395_(CROUCH_DIMENSIONS.f_82470_, CROUCH_DIMENSIONS.f_82471_)
        : EntityDimensions.m_20395_(STAND_DIMENSIONS.f_82470_, STAND_DIMENSIONS.f_82471_);
  }

  public void setCrouching(boolean c) {
    this.f_19804_.m_135381_(CROUCHING_ACCESSOR, c);
  }

  public boolean m_6047_() {
    return this.f_19804_.m_135370_(CROUCHING_ACCESSOR);
  }

  /**
   * Recomputes the crouch flag from the blocks around the point two blocks above the feet, which
   * is the height that clashes with the standing box only.
   */
  @Override
  protected void m_8024_() {
    Level level = this.m_9236_();
    BlockPos bPos = this.m_20183_().m_6630_(2);

    // Crouch when any block in the 3x3 area at head height is not replaceable
    boolean crouch = false;
    for (int i = -1; i <= 1; i++) {
      for (int j = -1; j <= 1; j++) {
        if (!level.m_8055_(bPos.m_121955_(new Vec3i(i, 0, j))).m_247087_()) {
          crouch = true;
          break;
        }
      }

      // Also leave the outer loop once a blocking block is found, since one is enough.
      if (crouch) {
        break;
      }
    }

    setCrouching(crouch);
  }

  @Override
  protected @NotNull PathNavigation m_6037_(@NotNull Level pLevel) {
    PathNavigation nav = super.m_6037_(pLevel);
    nav.m_26529_(4);
    return nav;
  }

  /**
   * The 6.0 value set here also feeds the bite threshold in m_7327_ (6.0 × 1.5 = 9.0).
   */
  public static AttributeSupplier.Builder createAttributes() {
    return Monster.m_21183_()
        .m_22268_(Attributes.f_22276_, 200.0D)
        .m_22268_(Attributes.f_22277_, 100.0D)
        .m_22268_(Attributes.f_22285_, 1.0D)
        .m_22268_(Attributes.f_22282_, 1.0D)
        .m_22268_(Attributes.f_22281_, 6.0D)
        .m_22268_(Attributes.f_22283_, 0.3D)
        .m_22268_(Attributes.f_22279_, 0.5D);
  }

  @Override
  protected void m_8099_() {
    // Lower numbers win. The freeze goal (1) outranks melee (2) and wandering, so a watched mob
    // stops its pursuit.
    int prio = 0;
    this.f_21345_.m_25352_(prio++, new FloatGoal(this));
    // This goal claims the MOVE and JUMP flags, so later goals that need them cannot run while the
    // mob is frozen.
    this.f_21345_.m_25352_(prio++, new CarroterasFreezeWhenLookedAtGoal(this));
    this.f_21345_.m_25352_(prio++, new MeleeAttackGoal(this, 1.0D, true));
    this.f_21345_.m_25352_(prio++, new OpenDoorGoal(this, false));
    this.f_21345_.m_25352_(prio++, new WaterAvoidingRandomStrollGoal(this, 0.6D)); // slow
    this.f_21345_.m_25352_(
        prio++, new LookAtPlayerGoal(this, Player.class, 35.0F));

    // Target selection: retaliation comes first, then LookedAtTargetGoal with the activation
    // sounds.
    int tPrio = 0;
    this.f_21346_.m_25352_(tPrio++, new HurtByTargetGoal(this));
    this.f_21346_.m_25352_(
        tPrio++,
        new LookedAtTargetGoal(
            this,
            SoundRegistry.CARROTERAS_ACTIVATED.get(),
            SoundRegistry.CARROTERAS_ACTIVATED_LOOP.get()));
  }

  /**
   * Sneak or walk while moving. When still, it plays a looping sneak clip if crouching, else idle.
   */
  private RawAnimation getMovingAnimation(AnimationState<CarroterasEntity> state) {
    if (state.isMoving()) {
      return m_6047_() ? DefaultAnimations.SNEAK : DefaultAnimations.WALK;
    } else {
      return m_6047_() ? RawAnimation.begin().thenLoop("misc.sneak") : DefaultAnimations.IDLE;
    }
  }

  @Override
  public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    // Three controllers handle locomotion, the melee swing and the bite; the last two blend in
    // over 5 ticks.
    controllers.add(
        new AnimationController<CarroterasEntity>(
            this,
            "Walk/Idle",
            0,
            (state) -> {
              RawAnimation anim;
              if (isActivated()) {
                // Speed 0 plus a reset holds the locomotion clip on its first pose for as long as
                // the mob stays frozen while activated.
                if (isFrozen()) {
                  anim = m_6047_() ? DefaultAnimations.SNEAK : DefaultAnimations.WALK;
                  state.setControllerSpeed(0);
                  state.resetCurrentAnimation();
                } else {
                  anim = getMovingAnimation(state);
                  state.setControllerSpeed(1);
                }
              } else {
                state.setControllerSpeed(1);
                anim = getMovingAnimation(state);
              }

              return state.setAndContinue(anim);
            }),
        new AnimationController<CarroterasEntity>(
            this,
            "Attack",
            5,
            (state) -> {
              // The swing plays only outside a bite, so the swing and bite clips never overlap.
              // Resetting on stop makes the next swing start from its first frame.
              if (this.f_20911_ && !isBiting()) {
                return state.setAndContinue(DefaultAnimations.ATTACK_SWING);
              } else {
                state.getController().forceAnimationReset();
                return PlayState.STOP;
              }
            }),
        new AnimationController<CarroterasEntity>(
            this,
            "Bite",
            5,
            (state) -> {
              // Driven by the synced bite UUID, so clients play this clip for as long as the bite
              // lasts.
              if (isBiting()) {
                return state.setAndContinue(DefaultAnimations.ATTACK_BITE);
              } else {
                state.getController().forceAnimationReset();
                return PlayState.STOP;
              }
            }));
  }

  private boolean isActivated() {
    return this.f_19804_.m_135370_(ACTIVE_ACCESSOR);
  }

  /**
   * Keeps ACTIVE_ACCESSOR in step with the target. A non-null result from m_5448_ after the change
   * sets it, and null clears it.
   */
  @Override
  public void m_6710_(@Nullable LivingEntity pTarget) {
    super.m_6710_(pTarget);
    setActivated();
  }

  private void setActivated() {
    if (this.m_5448_() != null) {
      this.f_19804_.m_135381_(ACTIVE_ACCESSOR, true);
    } else this.f_19804_.m_135381_(ACTIVE_ACCESSOR, false);
  }

  public boolean isFrozen() {
    return this.f_19804_.m_135370_(FROZEN_ACCESSOR);
  }

  public void setFrozen(boolean frozen) {
    this.f_19804_.m_135381_(FROZEN_ACCESSOR, frozen);
  }

  @Override
  public int m_21304_() {
    return 19;
  }

  @Override
  public AnimatableInstanceCache getAnimatableInstanceCache() {
    return this.animCache;
  }

  @Override
  public int m_6784_() {
    return remainingPersistentAngerTime;
  }

  @Override
  public void m_7870_(int pRemainingPersistentAngerTime) {
    remainingPersistentAngerTime = pRemainingPersistentAngerTime;
  }

  /**
   * Runs on both sides. Particles come first, then only the server starts the shared cooldown. Any
   * removal counts, including the discard in m_8119_; a config value of 300 passes a delay of 300
   * × 20 = 6000.
   */
  @Override
  public void onRemovedFromWorld() {
    super.onRemovedFromWorld();
    ParticleManager.addParticlesAroundSelf(ParticleRegistry.CARROTERAS_PARTICLES.get(), 1, this);

    if (!m_9236_().f_46443_) {
      TheWatcherMod.LOGGER.debug(
          "Carroteras removed, starting cooldown for {} seconds",
          TheWatcherModServerConfigs.CARROTERAS_SPAWN_COOLDOWN.get());
      IS_IN_SPAWN_COOLDOWN = true;

      TheWatcherMod.TASKS.schedule(
          CarroterasEntity::resetSpawnCooldown,
          TheWatcherModServerConfigs.CARROTERAS_SPAWN_COOLDOWN.get() * 20);
    }
  }

  @Override
  public @Nullable UUID m_6120_() {
    return persistentAngerTarget;
  }

  @Override
  public void m_6925_(@Nullable UUID pPersistentAngerTarget) {
    persistentAngerTarget = pPersistentAngerTarget;
  }

  @Override
  public void m_6825_() {
    remainingPersistentAngerTime = PERSISTENT_ANGER_TIME.m_214085_(this.f_19796_);
  }

  /**
   * The server advances a bite or a pending plain attack, then applies the idle timeout. The
   * client turns the mob toward the local player while that player is the one being bitten. Both
   * sides then call m_6210_ and the superclass.
   */
  @Override
  public void m_8119_() {
    if (!this.m_9236_().f_46443_) { // server side
      // Server-side check if attack has ended
      LivingEntity victim = this.m_5448_();
      if (isBiting() && this.m_6084_()) {
        if (victim != null) {
          // At zero the bite ends: 9999 damage comes from this mob, m_21557_ is switched off, the
          // bite is cleared, and the counter drops to -1 so this branch cannot fire again.
          if (ticksToAttack == 0) { // end attack
            victim.m_6469_(this.m_269291_().m_269333_(this), 9999);
            this.m_21557_(false);
            setBiting(null);
            ticksToAttack--;
          } else if (ticksToAttack > 0 && !isFrozen()) {
            ticksToAttack--;
            // Ensure face to face
            victim.m_7618_(EntityAnchorArgument.Anchor.EYES, this.m_146892_());
            this.m_7618_(EntityAnchorArgument.Anchor.EYES, victim.m_146892_());

            // The victim is put back every tick, so it cannot leave the spot chosen in m_7327_.
            if (victimPosition != null)
              victim.m_6021_(victimPosition.f_82479_, victimPosition.f_82480_, victimPosition.f_82481_);
            // Face the victim again after the move, since the victim's eye position may have
            // shifted.
            this.m_7618_(EntityAnchorArgument.Anchor.EYES, victim.m_146892_());

            this.m_21557_(true);
            this.m_20334_(0, 0, 0);

            // A 5-tick effect renewed on every bite tick, so it lapses shortly after the bite
            // stops.
            victim.m_7292_(
                new MobEffectInstance(MobEffects.f_19603_, 5, 128, true, false, false));
          }
        }
      } else {
        // Outside a bite, a countdown found at zero calls the superclass attack directly, skipping
        // this class's bite check, and then falls to -1.
        if (ticksToAttack == 0 && victim != null) {
          super.m_7327_(victim);
          ticksToAttack--;
        } else if (ticksToAttack > 0) {
          ticksToAttack--;
        }
      }

      // Remove self if no target
      if (aliveTime >= TheWatcherModServerConfigs.CARROTERAS_ALIVE_TIME.get() * 20
          && this.m_5448_() == null) {
        TheWatcherMod.LOGGER.debug("No target, removing Carroteras");
        this.m_142687_(Entity.RemovalReason.DISCARDED);
      } else {
        // Counting continues while a target exists, so removal happens on the first check after
        // the target is lost once the limit has passed. For example, a config of 60 allows removal
        // from tick 1200 on.
        aliveTime++;
      }
    } else {
      // Client side: turn toward the local player only when the synced bite UUID is theirs.
      if (isBitingMe()) {
        if (Minecraft.m_91087_().f_91074_ != null) {
          this.m_7618_(EntityAnchorArgument.Anchor.EYES, Minecraft.m_91087_().f_91074_.m_20182_());
        }
      }
    }

    this.m_6210_();
    super.m_8119_();
  }

  /**
   * Chooses between a bite and a normal hit. Living targets at or below the threshold (9.0 health
   * with the base attribute) are bitten: the countdown starts at 25 and the victim is moved beside
   * this mob. Other living targets get the swing sound and the superclass hit. Non-living entities
   * return true with nothing done.
   */
  @Override
  public boolean m_7327_(@NotNull Entity pEntity) {
    if (this.isBiting()) return false; // Prevent double bite
    float biteThreshold = (float) this.m_21133_(Attributes.f_22281_) * 1.5f;
    if (pEntity instanceof LivingEntity le) {
      TheWatcherMod.LOGGER.debug("Hurting entity {}", le.m_7755_());
      TheWatcherMod.LOGGER.debug(
          "{} {} {}", ticksToAttack, isBiting(), pEntity.m_7755_());
      if (le.m_21223_() <= biteThreshold) {
        setBiting(le.m_20148_());
        this.m_7618_(EntityAnchorArgument.Anchor.EYES, pEntity.m_146892_());
        this.m_21557_(true);
        ticksToAttack = 25;

        // The victim's spot is the horizontal unit vector from victim to self, scaled to 2 and
        // subtracted from this mob's position, at the victim's own height. For example, self
        // (10,64,10) and victim (13,64,14) give offset (-3,0,-4), unit (-0.6,0,-0.8), scaled
        // (-1.2,0,-1.6) and spot (11.2,64,11.6).
        Vec3 pos = this.m_20182_().m_82546_(pEntity.m_20182_());
        pos = new Vec3(pos.f_82479_, 0, pos.f_82481_);
        pos = pos.m_82541_().m_82490_(2);

        pos = this.m_20182_().m_82546_(pos);
        pos = new Vec3(pos.f_82479_, pEntity.m_20182_().f_82480_, pos.f_82481_);

        TheWatcherMod.LOGGER.debug("Moving to {}", pos);

        pEntity.m_20324_(pos.f_82479_, pos.f_82480_, pos.f_82481_);

        // Stored so that m_8119_ can put the victim back here on each bite tick.
        victimPosition = pos;
        this.m_216990_(SoundRegistry.CARROTERAS_BITE.get());
      } else {
        this.m_216990_(SoundRegistry.CARROTERAS_SWING.get());

        return super.m_7327_(pEntity);
      }
    }
    return true;
  }

  @Override
  public MobCategory getClassification(boolean forSpawnCount) {
    // The same category is returned whether or not the query is for spawn counting.
    return CARROTERAS_CATEGORY;
  }

  /**
   * A spawn is allowed only when no cooldown is set and a player lies within 50 blocks
   * horizontally and within the configured vertical range of the spawn box. The standard monster
   * rules must also pass, and both the player's block and the spawn block must pass m_45527_;
   * every other path returns false.
   */
  public static boolean checkWatcherSpawnRules(
      EntityType<CarroterasEntity> pCarroteras,
      LevelAccessor pLevel,
      MobSpawnType pSpawnType,
      BlockPos pPos,
      RandomSource pRandom) {
    if (IS_IN_SPAWN_COOLDOWN) return false;
    AABB aabb =
        pCarroteras
            .m_20680_()
            .m_20384_(pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_())
            .m_82377_(50.0, TheWatcherModServerConfigs.CARROTERAS_SPAWN_Y_RANGE.get(), 50.0);

    Player player =
        pLevel.m_45963_(
            Player.class, TargetingConditions.f_26872_, null, pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_(), aabb);

    if (player != null) {
      if (!Monster.m_217057_(pCarroteras, pLevel, pSpawnType, pPos, pRandom)) {
        return false;
      }

      TheWatcherMod.LOGGER.debug(
          "Trying to Spawn Carroteras on player: " + player.m_7755_() + " at " + pPos);

      BlockPos blockPos = player.m_20183_();
      // If the player's own block fails this check, the spawn is refused outright.
      if (pLevel.m_45527_(blockPos)) {
        boolean canSeeSky = pLevel.m_45527_(pPos);
        if (canSeeSky) {
          TheWatcherMod.LOGGER.debug(
              "Trying to Spawn Carroteras (ABOVE GROUND) on player: " + player.m_7755_() + " at " + pPos);
        }
        return canSeeSky;
      }
    }

    return false;
  }

  /**
   * Run by the task scheduled in onRemovedFromWorld; it clears the shared flag for all instances.
   */
  public static void resetSpawnCooldown() {
    TheWatcherMod.LOGGER.debug("Carroteras spawn cooldown reset!");
    IS_IN_SPAWN_COOLDOWN = false;
  }

  /**
   * Freezes the mob while its target player looks at it from within range, and makes it resume the
   * chase when the freeze ends.
   */
  static class CarroterasFreezeWhenLookedAtGoal extends Goal {
    private final CarroterasEntity carroteras;
    private @Nullable LivingEntity target;

    public CarroterasFreezeWhenLookedAtGoal(CarroterasEntity carroteras) {
      this.carroteras = carroteras;
      m_7021_(EnumSet.of(Flag.JUMP, Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
      // The target is re-read on each check, so m_8041_ and m_8037_ act on the target seen at the
      // most recent check.
      this.target = carroteras.m_5448_();
      if (target instanceof Player plr) {

        // In blocks, the allowed range is about 3.16 to 256.
        double distanceSqr = this.target.m_20280_(carroteras);
        // Both bounds are exclusive, so distanceSqr of exactly 10 or 65536 does not freeze.
        return distanceSqr > 10.0 && distanceSqr < 65536.0 && this.isLookingAtMe(plr);
      }
      return false;
    }

    boolean isLookingAtMe(Player pPlayer) {
      return ViewUtil.isInSight(pPlayer, carroteras);
    }

    /**
     * The synced frozen flag silences idle sounds, pauses the bite countdown and holds the
     * animation. Navigation is stopped and horizontal velocity is zeroed, keeping only the
     * vertical part.
     */
    @Override
    public void m_8056_() {
      TheWatcherMod.LOGGER.debug("Frozen!");
      carroteras.setFrozen(true);
      carroteras.m_21573_().m_26573_();
      carroteras.m_20334_(0.0D, carroteras.m_20184_().f_82480_, 0.0D);
    }

    /**
     * Paths back to the last target using m_21172_ of the f_22279_ attribute, because navigation
     * was stopped when the freeze began.
     */
    @Override
    public void m_8041_() {
      carroteras.setFrozen(false);
      if (target != null) {
        carroteras.m_21573_().m_5624_(target, carroteras.m_21172_(Attributes.f_22279_));
      }
      TheWatcherMod.LOGGER.debug("Unfrozen!");
    }

    @Override
    @SuppressWarnings("deprecation")
    public void m_8037_() {
      // Keeps the look control aimed at the target's eye height on every tick of the freeze.
      if (this.target != null)
        this.carroteras.m_21563_()
            .m_24946_(this.target.m_20185_(), this.target.m_20188_(), this.target.m_20189_());
    }
  }
}
