/*
 * Checks what loading the mod does before any gameplay: registry contents, the network channel,
 * entity attributes, spawn placement, the client renderer, the written server config and the
 * creative tab. Each test starts from WorldTest's loaded mod and running server.
 * bothConstructorsLoadTheMod reloads the mod twice, once per constructor path, and starts a new
 * server after each reload.
 */
package dev.draravex.watcher;

import static org.junit.jupiter.api.Assertions.*;
import dev.draravex.watcher.config.*;
import dev.draravex.watcher.entity.client.*;
import dev.draravex.watcher.networking.packets.*;
import dev.draravex.watcher.registries.*;
import host.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.network.*;
import org.junit.jupiter.api.*;


class LoadingTest extends WorldTest {
  @Test
  void bothConstructorsLoadTheMod() throws Exception {
    // System.err is swapped for a buffer only around the load, so the old-loader warning can be
    // read back; it is restored before any assertion can fail and leave it redirected.
    PrintStream err = System.err;
    // With false, Host calls the constructor that takes the loading context; with true, it calls
    // the no-argument one, and only that path should log the warning.
    for (boolean oldLoader : new boolean[] {false, true}) {
      var log = new ByteArrayOutputStream();
      System.setErr(new PrintStream(log, true));
      Host.load(Dist.CLIENT, oldLoader);
      System.setErr(err);
      assertEquals(oldLoader, log.toString().contains("Old forge version! Updating is recommended"));
      // The mod id prefix is replaced with $ to keep the expected text short; the registry order
      // matches the order in which Host posts RegisterEvent.
      assertEquals("[sound_event=[$carroteras_idle, $carroteras_bite, $carroteras_crouch_idle, $carroteras_swing, $carroteras_activated, $carroteras_activated_loop], "
          + "particle_type=[$carroteras], entity_type=[$carroteras], item=[$carroteras_spawn_egg], creative_mode_tab=[$the_watcher_mod_tab]]",
          Registry.ALL.entrySet().stream().map(e -> e.getKey().location().path() + "=" + e.getValue().entries.keySet()).toList().toString().replace("the_watcher:", "$"));
      // The sound packet must be the first message registered on the the_watcher:main channel.
      assertEquals(AddSoundInstancePacket.class, NetworkRegistry.CHANNELS.get(new ResourceLocation("the_watcher", "main")).messages.get(0).type());
      var type = EntityRegistry.CARROTERAS.get();
      assertEquals(List.of(200.0, 6.0, 0.5), List.of(Attributes.f_22276_, Attributes.f_22281_, Attributes.f_22279_).stream().map(type.attributes::getBaseValue).toList());
      var placement = SpawnPlacements.DATA.get(type);
      assertEquals(List.of(SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES), List.of(placement.type(), placement.heightmap()));
      assertInstanceOf(CarroterasGeoRenderer.class, Minecraft.m_91087_().renderers.get(type));
      // A new server is needed after each reload, because startServer reads the server config
      // specs from the current load's context.
      server = Host.startServer(world);
      boolean[] ran = {false};
      // With TaskScheduler, a delay of 1 gives runAt = currentTick + 1, which tick() reaches on
      // its first increment, so one tick is enough.
      TheWatcherMod.TASKS.schedule(() -> ran[0] = true, 1);
      tick(1);
      assertTrue(ran[0], "game-bus handler ticks TASKS");
    }
  }

  @Test
  void serverConfigIsWrittenReadAndKeptInRange() throws Exception {
    // WorldTest's setup has already started a server, which wrote the file with its defaults; this
    // test reads those defaults back.
    String written = Files.readString(world.resolve("serverconfig/the_watcher-server.toml"));
    for (String line : List.of("Spawn Cooldown\" = 180", "Alive Time\" = 120", "Activation Distance\" = 35", "Disappear Chance\" = 50", "Spawn Y Range\" = 10",
        "#The chance in % for Carroteras to disappear when first looked at.")) {
      assertTrue(written.contains(line), line);
    }
    // 60 is within range and is kept, while 101 and -1 fall back to their defaults of 50 and 10;
    // config() restarts the server so the file is read again.
    config("\"Carroteras Spawn Cooldown\" = 60", "\"Carroteras Disappear Chance\" = 101", "\"Carroteras Spawn Y Range\" = -1");
    assertEquals(List.of(60, 50, 10), List.of(TheWatcherModServerConfigs.CARROTERAS_SPAWN_COOLDOWN.get(),
        TheWatcherModServerConfigs.CARROTERAS_DISAPPEAR_CHANCE.get(), TheWatcherModServerConfigs.CARROTERAS_SPAWN_Y_RANGE.get()));
  }

  @Test
  void creativeTabHoldsTheSpawnEgg() {
    var tab = CreativeTabRegistry.THE_WATCHER_MOD_TAB.get();
    var egg = ItemRegistry.CARROTERAS_SPAWN_EGG.get();
    assertEquals(List.of("itemGroup.the_watcher", 0x4, egg, List.of(egg)), List.of(tab.title.text(), tab.labelColor, tab.icon.get().item(), tab.displayItems()));
    assertEquals(List.of(EntityRegistry.CARROTERAS.get(), 14651936, 14923804), List.of(egg.m_43228_(null), egg.m_43211_(0), egg.m_43211_(1)));
    // readJson returns an empty object for a missing resource, so a missing lang file fails this
    // assertion instead of throwing.
    var lang = Host.readJson("assets/the_watcher/lang/en_us.json");
    assertTrue(lang.has("itemGroup.the_watcher") && lang.has("item.the_watcher.carroteras_spawn_egg") && lang.has("entity.the_watcher.carroteras"));
  }
}
