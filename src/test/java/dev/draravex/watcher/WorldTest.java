/*
 * Base class for the mod's tests. Before each test it loads the mod for the client dist and starts
 * a server over a fresh temporary world directory; after each test it stops that server.
 * Subclasses build scenes with the spawn helpers, which place every entity at y 64 on the floor,
 * and advance time with tick(). config() replaces the server config file and starts a new server
 * so the new values are read.
 */
package dev.draravex.watcher;

import dev.draravex.watcher.entity.custom.*;
import dev.draravex.watcher.registries.*;
import host.*;
import java.nio.file.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.api.distmarker.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

/** Loads the mod in the stand-in host; its server has a stone floor at y 63. */
public abstract class WorldTest {
  @TempDir
  protected Path world;
  protected MinecraftServer server;
  protected ServerLevel level;
  protected Minecraft client;

  @BeforeEach
  void start() throws Exception {
    Host.load(Dist.CLIENT, false);
    startServer();
  }

  private void startServer() throws Exception {
    server = Host.startServer(world);
    level = server.level;
    client = Minecraft.m_91087_();
    // The floor spans x -10 to 10 and z -10 to 20, 21 by 31 blocks, so scenes laid out along
    // positive z, such as a mob 20 blocks ahead, still stand on stone.
    for (int x = -10; x <= 10; x++) for (int z = -10; z <= 20; z++) level.setBlock(new BlockPos(x, 63, z), Blocks.STONE.m_49966_());
  }

  @AfterEach
  void stop() { server.stop(); }

  protected void config(String... lines) throws Exception {
    // Only the section header and the given lines are written, so every key that is not listed
    // takes its default when the file is read again.
    Files.writeString(world.resolve("serverconfig/the_watcher-server.toml"), "[\"Server Configs for The Watcher Mod\"]\n" + String.join("\n", lines));
    startServer();
  }

  protected <T extends Entity> T add(T entity, double x, double z) {
    entity.setPos(x, 64, z);
    entity.m_9236_().addFreshEntity(entity);
    return entity;
  }

  protected CarroterasEntity carroteras(double x, double z) {
    return add(EntityRegistry.CARROTERAS.get().create(level), x, z);
  }

  protected Player player(double x, double z, float yRot) {
    Player player = add(new Player(level, "Steve"), x, z);
    player.yRot = yRot;
    return player;
  }

  /** A client copy of a server entity, under its id. */
  protected CarroterasEntity clientCopy(CarroterasEntity carroteras, boolean silent) {
    // The copy is made in the client level and given the server entity's id, so packets addressed
    // by that id, such as AddSoundInstancePacket, find this copy.
    CarroterasEntity copy = EntityRegistry.CARROTERAS.get().create(client.f_91073_);
    copy.setId(carroteras.m_19879_());
    copy.setSilent(silent);
    return add(copy, carroteras.m_20185_(), carroteras.m_20189_());
  }

  protected void tick(int ticks) {
    for (int i = 0; i < ticks; i++) server.tick();
  }
}
