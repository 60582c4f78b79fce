// The example: loads the mod like Forge and plays a short session.
package host;

import java.nio.file.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.api.distmarker.*;

public class Example {
  public static void main(String[] args) throws Exception {
    Host.load(Dist.CLIENT, false);
    Registry.ALL.forEach((key, registry) -> System.out.println(key.location() + ": " + registry.entries.keySet()));
    Path config = Files.createDirectories(Files.createTempDirectory("world").resolve("serverconfig")).resolve("the_watcher-server.toml");
    Files.writeString(config, "[\"Server Configs for The Watcher Mod\"]\n\"Carroteras Disappear Chance\" = 1\n");
    MinecraftServer server = Host.startServer(config.getParent().getParent());
    System.out.println("server config: " + config);
    for (int x = -8; x <= 8; x++) for (int z = -8; z <= 24; z++) server.level.setBlock(new BlockPos(x, 63, z), Blocks.STONE.m_49966_());
    Player steve = new Player(server.level, "Steve");
    Mob carroteras = (Mob) Registry.of(Registries.ENTITY_TYPE).get(new ResourceLocation("the_watcher:carroteras")).create(server.level);
    steve.setPos(0.5, 64, 0.5);
    carroteras.setPos(0.5, 64, 12.5);
    server.level.addFreshEntity(steve);
    server.level.addFreshEntity(carroteras);
    System.out.println("Steve looks at the Carroteras");
    for (int t = 0; t < 40; t++) server.tick();
    if (carroteras.m_213877_()) System.out.println("it vanished when looked at");
    else System.out.println("target: " + carroteras.m_5448_().m_7755_().text() + ", frozen: " + carroteras.getClass().getMethod("isFrozen").invoke(carroteras) + ", z: " + carroteras.m_20189_());
    System.out.println("Steve turns away");
    steve.yRot = 180;
    for (int t = 0; t < 400 && !carroteras.m_213877_(); t++) {
      float health = steve.m_21223_();
      server.tick();
      if (steve.m_21223_() != health) System.out.println("tick " + t + ": Steve's health " + health + " -> " + steve.m_21223_() + (carroteras.f_20911_ ? " (swing)" : " (bite)"));
    }
    var cooldown = carroteras.getClass().getField("IS_IN_SPAWN_COOLDOWN");
    System.out.println("removed: " + carroteras.getRemovalReason() + ", spawn cooldown: " + cooldown.getBoolean(null));
    int ticks = 0;
    for (; cooldown.getBoolean(null); ticks++) server.tick();
    System.out.println("cooldown cleared after " + ticks + " more ticks");
    server.stop();
  }
}
