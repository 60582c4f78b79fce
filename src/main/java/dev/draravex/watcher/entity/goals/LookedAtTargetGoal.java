/*
 * A target goal that looks for a player whose view ray reaches this goal's mob and, when started,
 * may discard the mob, makes that player its target, plays an optional one-shot sound and asks
 * tracking clients to start an optional looping sound. m_8036_ runs the scan in
 * findNearbyPlayersLookingAtBody, which leaves its pick in target. m_8056_ then reads that same
 * field, so the two must run in that order.
 */
package dev.draravex.watcher.entity.goals;

import dev.draravex.watcher.config.TheWatcherModServerConfigs;
import dev.draravex.watcher.networking.TheWatcherPacketHandler;
import dev.draravex.watcher.networking.packets.AddSoundInstancePacket;
import dev.draravex.watcher.util.ViewUtil;

import java.util.EnumSet;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PacketDistributor;

public class LookedAtTargetGoal extends TargetGoal {
    private final Mob entity;
    @Nullable
    protected LivingEntity target;
    private final SoundEvent soundToPlay;
    private final SoundEvent soundToLoop;

    public LookedAtTargetGoal(Mob pMob, SoundEvent soundToPlay, SoundEvent soundToLoop) {
        super(pMob, false);
        this.soundToPlay = soundToPlay;
        this.soundToLoop = soundToLoop;
        this.entity = pMob;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    /**
     * Null sounds are allowed; m_8056_ skips whichever sound is null.
     */
    public LookedAtTargetGoal(Mob pMob, SoundEvent soundToPlay) {
        this(pMob, soundToPlay, null);
    }

    public LookedAtTargetGoal(Mob pMob) {
        this(pMob, null, null);
    }

    private void findNearbyPlayersLookingAtBody() {
        // Players are gathered from a box derived from the mob's box with the offsets 100, 50 and
        // 100.
        List<Player> players = this.entity.m_9236_().m_45955_(TargetingConditions.m_148352_().m_148355_(), this.entity, this.entity.m_20191_().m_82377_(100, 50, 100));
        // target is cleared before the loop, so a scan with no match leaves it null. With several
        // matches, the last player in list order wins, because each match overwrites the field.
        this.target = null;
        for (Player p: players) {
            if (isLookingAtBody(p)) {
                this.target = p;
            }
        }
    }

    boolean isLookingAtBody(Player pPlayer) {
        // Players for whom ViewUtil.isInSight is false are rejected before the more costly hit
        // test below.
        if (!ViewUtil.isInSight(pPlayer, this.f_26135_)) return false;

        Vec3 viewVector = pPlayer.m_20252_(0.0f).m_82541_();
        Vec3 playerPos = pPlayer.m_146892_();

        // 35 * 35 = 1225 is used twice: as the length the unit view vector is scaled to, and as
        // the distance limit passed to the hit test.
        int maxStopDistance = 35 * 35;

        Vec3 scaledView = viewVector.m_82490_(maxStopDistance);
        // The search box combines the player's box with the 1225-long view segment and then
        // applies the offsets 5.0, 1.0 and 5.0, so entities a little off the ray can still be
        // found.
        AABB aabb = pPlayer.m_20191_().m_82369_(scaledView).m_82377_(5.0D, 1.0D, 5.0D);
        // The filter accepts only this goal's own mob, so a non-null result means the test from
        // the player's eye position hit this mob.
        return ProjectileUtil.m_37287_(pPlayer, playerPos, playerPos.m_82549_(scaledView), aabb, (filter) -> filter.m_7306_(this.f_26135_), maxStopDistance) != null;
    }

    @Override
    public boolean m_8036_() {
        this.findNearbyPlayersLookingAtBody();
        // Starting also requires the mob-to-target value from m_20270_ to be at most
        // CARROTERAS_ACTIVATION_DISTANCE, so a player found by the wide scan can still be refused
        // here.
        return this.target != null && this.f_26135_.m_20270_(this.target) <= TheWatcherModServerConfigs.CARROTERAS_ACTIVATION_DISTANCE.get();
    }

    @Override
    public void m_8056_() {
        // nextInt(100) yields 0 to 99. A configured chance of 25 therefore discards on 25 of 100
        // outcomes; 0 never discards and 100 or more always does. The rest of the method still
        // runs after a discard.
        if (new Random().nextInt(100) < TheWatcherModServerConfigs.CARROTERAS_DISAPPEAR_CHANCE.get()) {
            entity.m_142687_(Entity.RemovalReason.DISCARDED);
        }
        this.f_26135_.m_6710_(this.target);
        if (soundToPlay != null) {
            entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), soundToPlay, SoundSource.HOSTILE, 1.0f, 1.0f);
        }
        if (soundToLoop != null) {
            // The looping sound is not played on the server. Instead a packet goes to each client
            // tracking the mob, carrying the mob's m_19879_ value and a repeat flag of true.
            TheWatcherPacketHandler.INSTANCE.send(PacketDistributor.TRACKING_ENTITY.with(() -> this.f_26135_), new AddSoundInstancePacket(this.f_26135_.m_19879_(), soundToLoop, SoundSource.HOSTILE, true));
        }
        super.m_8056_();
    }
}
