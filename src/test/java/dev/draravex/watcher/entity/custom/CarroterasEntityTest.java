/*
 * Runs the Carroteras on the server through whole scenarios: natural spawning rules, crouching
 * under a low ceiling, activation when looked at, freezing while watched, the swing and bite
 * attacks, despawning with its spawn cooldown, death handling and cleanup on server stop. Most
 * tests set config values, place a player and a Carroteras on WorldTest's floor, tick the server,
 * and then read the entity, the player and the level's played sounds. IS_IN_SPAWN_COOLDOWN is a
 * static flag shared by all instances; the server stop after each test clears it, as the last test
 * checks.
 */
package dev.draravex.watcher.entity.custom;

import static org.junit.jupiter.api.Assertions.*;
import dev.draravex.watcher.*;
import dev.draravex.watcher.entity.goals.*;
import dev.draravex.watcher.registries.*;
import net.minecraft.core.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.Entity.RemovalReason;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.*;


class CarroterasEntityTest extends WorldTest {
  @Test
  void naturalSpawnNeedsPlayerGroundSkyAndNoCooldown() {
    player(0.5, 0.5, 0);
    assertNull(level.spawnNaturally(new BlockPos(5, 70, 5)), "no block below");
    // The same stone now roofs the column above 5, 64, 5, so the next attempt fails on the sky
    // check instead.
    level.setBlock(new BlockPos(5, 70, 5), Blocks.STONE.m_49966_());
    assertNull(level.spawnNaturally(new BlockPos(5, 64, 5)), "no open sky");
    assertNull(level.spawnNaturally(new BlockPos(8, 64, 80)), "no player in the box");
    // Stone at y 76 provides ground, but a spawn at y 77 is 13 blocks above the player's y 64,
    // more than the default Spawn Y Range of 10.
    level.setBlock(new BlockPos(-3, 76, -3), Blocks.STONE.m_49966_());
    assertNull(level.spawnNaturally(new BlockPos(-3, 77, -3)), "Y range");
    assertInstanceOf(CarroterasEntity.class, level.spawnNaturally(new BlockPos(3, 64, 3)));
    assertTrue(CarroterasEntity.IS_IN_SPAWN_COOLDOWN, "cooldown");
    // Clearing the cooldown alone is not enough, because the Carroteras spawned above is still
    // alive.
    CarroterasEntity.resetSpawnCooldown();
    assertNull(level.spawnNaturally(new BlockPos(3, 64, -3)), "at most one alive");
  }

  @Test
  void crouchesUnderALowCeiling() {
    var standing = carroteras(-5.5, 5.5);
    var crouching = carroteras(5.5, 5.5);
    // A stone at y 66 next to the second Carroteras leaves only two blocks of headroom above the
    // floor there, y 64 and 65, which is too little for its 2.7 standing height, so it drops to
    // 1.7.
    level.setBlock(new BlockPos(6, 66, 6), Blocks.STONE.m_49966_());
    tick(80);
    assertEquals(2.7, standing.m_20206_(), 1e-6);
    assertEquals(1.7, crouching.m_20206_(), 1e-6);
    assertTrue(level.playedSounds.contains(SoundRegistry.CARROTERAS_CROUCH_IDLE.get()));
  }

  @Test
  void activatesWhenLookedAtAndMayDisappear() throws Exception {
    // With chance 100, the first activation always discards it; with chance 0 below, the second
    // one stays.
    config("\"Carroteras Disappear Chance\" = 100");
    var player = player(0.5, 0.5, 0);
    var carroteras = carroteras(0.5, 20.5);
    // A yaw of 0 faces +z, so the player at the origin looks straight at it 20 blocks ahead.
    tick(1);
    assertSame(player, carroteras.m_5448_());
    assertTrue(level.playedSounds.contains(SoundRegistry.CARROTERAS_ACTIVATED.get()));
    assertEquals(RemovalReason.DISCARDED, carroteras.getRemovalReason());
    config("\"Carroteras Disappear Chance\" = 0");
    player = player(0.5, 0.5, 0);
    carroteras = carroteras(0.5, 4.5);
    tick(1);
    assertFalse(carroteras.m_213877_());
    // The goal is probed directly. From y 74 the Carroteras at y 64, 4 blocks ahead, lies atan(10
    // / 4) ≈ 68° below the horizontal, close to the pitch of 69; yaw 180 then faces away from it.
    var goal = new LookedAtTargetGoal(carroteras);
    player.setPos(0.5, 74, 0.5);
    player.xRot = 69;
    assertTrue(goal.m_8036_(), "steeply down");
    player.yRot = 180;
    assertFalse(goal.m_8036_(), "looked away");
  }

  @Test
  void freezesWhileWatchedAndChasesOtherwise() throws Exception {
    config("\"Carroteras Activation Distance\" = 5");
    var player = player(0.5, 0.5, 0);
    var carroteras = carroteras(0.5, 10.5);
    carroteras.m_6710_(player);
    tick(100);
    assertTrue(carroteras.isFrozen());
    assertEquals(10.5, carroteras.m_20189_());
    // A cosine of -1 means a yaw of 180°, facing -z, back toward the player at z 0.5.
    assertEquals(-1, Math.cos(Math.toRadians(carroteras.yHeadRot)), 1e-6, "head on player");
    assertFalse(level.playedSounds.contains(SoundRegistry.CARROTERAS_IDLE.get()));
    // Once the player turns away, two ticks are enough for it to unfreeze and close in, which
    // lowers its z.
    player.yRot = 180;
    tick(2);
    assertFalse(carroteras.isFrozen());
    assertTrue(carroteras.m_20189_() < 10.5);
  }

  @Test
  void swingsAtTheStrongAndBitesTheWeak() {
    var player = player(0.5, 0.5, 180);
    player.setHealth(10);
    var carroteras = carroteras(0.5, 2);
    carroteras.m_6710_(player);
    tick(1);
    // The swing takes 6 of the player's 10 health, leaving 4.
    assertEquals(4, player.m_21223_());
    assertTrue(level.playedSounds.contains(SoundRegistry.CARROTERAS_SWING.get()));
    tick(20);
    assertTrue(level.playedSounds.contains(SoundRegistry.CARROTERAS_BITE.get()));
    assertTrue(carroteras.m_21525_(), "AI paused");
    assertFalse(carroteras.m_7327_(player), "no second bite");
    // The bitten player is held 2 blocks in front of it along z.
    assertEquals(carroteras.m_20189_() - 2, player.m_20189_(), 1e-6);
    // Moving the player away is undone on the next tick, which puts it back at y 64 in front of
    // the Carroteras.
    player.setPos(5, 70, 5);
    tick(1);
    assertEquals(64, player.m_20186_(), "pinned in front of it");
    assertEquals(128, player.getEffect(MobEffects.f_19603_).amplifier);
    // The pinning tick plus 24 more make 25 ticks with health unchanged; the next tick kills the
    // player.
    tick(24);
    assertEquals(4, player.m_21223_(), "25 ticks first");
    tick(1);
    assertTrue(player.m_21223_() < -9000);
    assertEquals(RemovalReason.DISCARDED, carroteras.getRemovalReason(), "killed a player");
    carroteras.m_6825_();
    assertTrue(carroteras.m_6784_() >= 400 && carroteras.m_6784_() <= 780);
  }

  @Test
  void despawnsWithoutTargetAndCooldownEnds() throws Exception {
    // The removal comes on the 21st tick, and the flag clears on the 39th tick after that, 60
    // ticks from the start, which fits both values counting 20 ticks each.
    config("\"Carroteras Alive Time\" = 1", "\"Carroteras Spawn Cooldown\" = 2");
    var carroteras = carroteras(0.5, 0.5);
    tick(20);
    assertFalse(carroteras.m_213877_());
    tick(1);
    assertTrue(carroteras.m_213877_() && CarroterasEntity.IS_IN_SPAWN_COOLDOWN);
    tick(38);
    assertTrue(CarroterasEntity.IS_IN_SPAWN_COOLDOWN);
    tick(1);
    assertFalse(CarroterasEntity.IS_IN_SPAWN_COOLDOWN);
  }

  @Test
  void deathIsCancelledIntoARemoval() {
    var carroteras = carroteras(0.5, 0.5);
    // A lethal hit ends as a KILLED removal with loot dropped, and the spawn cooldown begins on
    // the next tick.
    carroteras.m_6469_(carroteras.m_269291_().m_269333_(carroteras), 500);
    assertEquals(RemovalReason.KILLED, carroteras.getRemovalReason());
    assertTrue(carroteras.lootDropped);
    tick(1);
    assertTrue(CarroterasEntity.IS_IN_SPAWN_COOLDOWN);
  }

  @Test
  void serverStopResetsCooldownAndTasks() {
    // Stopping the server must clear the static flag and replace TASKS with a different object, so
    // nothing carries over to the next server in the same JVM.
    CarroterasEntity.IS_IN_SPAWN_COOLDOWN = true;
    var tasks = TheWatcherMod.TASKS;
    server.stop();
    assertFalse(CarroterasEntity.IS_IN_SPAWN_COOLDOWN);
    assertNotSame(tasks, TheWatcherMod.TASKS);
  }
}
