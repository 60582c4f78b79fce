/*
 * Exercises the client side of the Carroteras: the looping sound started by activation, the
 * particles shown on removal and the particle's own motion, and the renderer's choice of
 * animations and head pose. Server entities are mirrored with clientCopy so that id-based packets
 * and client ticks act on a client entity. Each check changes the entity's state and then renders
 * or ticks the client to observe the result.
 */
package dev.draravex.watcher.entity.client;

import static org.junit.jupiter.api.Assertions.*;
import dev.draravex.watcher.*;
import dev.draravex.watcher.entity.custom.*;
import dev.draravex.watcher.entity.custom.sound.*;
import dev.draravex.watcher.particle.custom.*;
import dev.draravex.watcher.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.phys.*;
import java.util.*;
import org.junit.jupiter.api.*;
import software.bernie.geckolib.constant.*;
import software.bernie.geckolib.core.animation.*;


class ClientSideTest extends WorldTest {
  @Test
  void activationLoopsASoundThatFollowsItsEntity() throws Exception {
    config("\"Carroteras Disappear Chance\" = 100");
    player(0.5, 0.5, 0);
    var copy = clientCopy(carroteras(0.5, 10.5), false);
    clientCopy(carroteras(0.5, 14.5), true);
    tick(1);
    var playing = client.m_91106_().playing;
    assertEquals(1, playing.size(), "silent entity: no sound");
    var sound = (EntityFollowingSoundInstance) playing.get(0);
    assertTrue(sound.f_119578_);
    // Moving the copy and ticking the client shows that the sound's position is updated from the
    // entity on each client tick.
    copy.setPos(3, 65, 7);
    client.tick();
    assertEquals(List.of(3.0, 65.0, 7.0), List.of(sound.f_119575_, sound.f_119576_, sound.f_119577_));
    // After the copy is discarded, one client tick must both stop the sound and drop it from the
    // playing list.
    copy.m_142687_(CarroterasEntity.RemovalReason.DISCARDED);
    client.tick();
    assertTrue(sound.m_7801_() && playing.isEmpty());
  }

  @Test
  void removalOnTheClientSpawnsParticlesAroundIt() {
    var copy = clientCopy(carroteras(0.5, 0.5), false);
    copy.m_142687_(CarroterasEntity.RemovalReason.KILLED);
    client.tick();
    var particles = client.particleEngine.particles;
    var around = copy.m_20191_().m_82377_(0.3, 0.3, 0.3);
    assertTrue(particles.size() > 1 && particles.stream().allMatch(p -> p instanceof CarroterasParticles && new AABB(p.x, p.y, p.z, p.x, p.y, p.z).intersects(around)));
    particles.clear();
    // The particle is spawned directly with a speed of 3 along x and none along y or z, so its
    // motion can be traced step by step.
    client.f_91073_.m_7106_(ParticleRegistry.CARROTERAS_PARTICLES.get(), 0, 64, 0, 3, 0, 0);
    var p = (CarroterasParticles) particles.get(0);
    assertEquals(new ResourceLocation("the_watcher", "carroteras"), p.sprite);
    // The first tick moves it 0.2 along x; the second adds 0.2 × 0.8 × 0.1 = 0.016, giving x =
    // 0.216.
    p.m_5989_();
    assertEquals(0.2, p.x, 1e-9);
    p.m_5989_();
    assertEquals(0.2 + 0.2 * 0.8 * 0.1, p.x, 1e-9);
    // 2 + 16 = 18 ticks leave it alive, and the 19th tick removes it.
    for (int i = 0; i < 16; i++) p.m_5989_();
    assertFalse(p.removed);
    p.m_5989_();
    assertTrue(p.removed, "18-tick life");
  }

  @Test
  void rendererPicksAnimationsAndTurnsTheHead() {
    var player = player(0.5, 0.5, 180);
    // Low health is set up front so that the later attack on this player renders as a bite rather
    // than a swing.
    player.setHealth(5);
    var carroteras = carroteras(0.5, 2);
    var renderer = (CarroterasGeoRenderer) client.renderers.get(carroteras.type);
    // The controllers are looked up by the entity's id; each render() call updates them.
    var controllers = carroteras.getAnimatableInstanceCache().getManagerForId(carroteras.m_19879_()).controllers;
    var walk = controllers.get("Walk/Idle");
    // Standing still gives the idle animation; crouching while still gives a looping misc.sneak;
    // crouching while moving gives the sneak animation.
    renderer.render(carroteras, 0);
    assertEquals(DefaultAnimations.IDLE, walk.currentAnimation);
    carroteras.setCrouching(true);
    renderer.render(carroteras, 0);
    assertEquals(RawAnimation.begin().thenLoop("misc.sneak"), walk.currentAnimation);
    carroteras.m_20334_(0.1, 0, 0);
    renderer.render(carroteras, 0);
    assertEquals(DefaultAnimations.SNEAK, walk.currentAnimation);
    carroteras.setCrouching(false);
    // With a target and the frozen flag set, the walk animation is chosen even at zero velocity,
    // but its speed is held at 0.
    carroteras.m_6710_(player);
    carroteras.setFrozen(true);
    carroteras.m_20334_(0, 0, 0);
    renderer.render(carroteras, 0);
    assertEquals(DefaultAnimations.WALK, walk.currentAnimation);
    assertEquals(0, walk.animationSpeed, "held while frozen");
    // Setting f_20911_ is what makes the renderer pick the attack swing.
    carroteras.f_20911_ = true;
    renderer.render(carroteras, 0);
    assertEquals(DefaultAnimations.ATTACK_SWING, controllers.get("Attack").currentAnimation);
    // An attack at this health stops the Attack controller and plays the bite on the Bite
    // controller.
    carroteras.m_7327_(player);
    renderer.render(carroteras, 0);
    assertTrue(controllers.get("Attack").stopped);
    assertEquals(DefaultAnimations.ATTACK_BITE, controllers.get("Bite").currentAnimation);
    // Pitch 20 and a head yaw 30 past the body give the upper head bone 20° about X and 30° about
    // both Y and Z, compared in radians.
    carroteras.xRot = 20;
    carroteras.yHeadRot = carroteras.yRot + 30;
    renderer.render(carroteras, 0);
    var head = renderer.getGeoModel().getAnimationProcessor().getBone("upper head");
    assertArrayEquals(new double[] {Math.toRadians(20), Math.toRadians(30), Math.toRadians(30)}, new double[] {head.rotX, head.rotY, head.rotZ}, 1e-6);
  }
}
