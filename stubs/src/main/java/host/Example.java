// The example session: loads the mod like Forge, puts a Carroteras in front of a player and prints what happens.
package host;

import java.nio.file.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.api.distmarker.*;

public class Example {
  public static void main(String[] args) throws Exception {
    Host.load(Dist.CLIENT, false);
    Registry.ALL.forEach((key, registry) -> System.out.println(key.location() + ": " + registry.entries.keySet()));
    Path world = Files.createTempDirectory("world");
    MinecraftServer server = Host.startServer(world);
    System.out.println("server config written: " + world.resolve("serverconfig/the_watcher-server.toml"));
    ServerLevel level = server.level;
    for (int x = -8; x <= 8; x++) for (int z = -8; z <= 24; z++) level.setBlock(new BlockPos(x, 63, z), Blocks.STONE.m_49966_());
    Player player = new Player(level, "Steve");
    player.setPos(0.5, 64, 0.5);
    level.addFreshEntity(player);
    Mob carroteras = (Mob) Registry.of(Registries.ENTITY_TYPE).get(new ResourceLocation("the_watcher:carroteras")).create(level);
    carroteras.setPos(0.5, 64, 12.5);
    level.addFreshEntity(carroteras);
    System.out.println("Steve looks at the Carroteras 12 blocks ahead");
    for (int t = 0; t < 40; t++) server.tick();
    if (carroteras.m_213877_()) System.out.println("it vanished when first looked at (disappear chance)");
    else System.out.printf("target: %s, frozen: %s, position %s%n", carroteras.m_5448_().m_7755_(), carroteras.getClass().getMethod("isFrozen").invoke(carroteras), carroteras.m_20182_());
    System.out.println("Steve turns away");
    player.yRot = 180;
    for (int t = 0; t < 400 && !carroteras.m_213877_(); t++) {
      float before = player.m_21223_();
      server.tick();
      if (player.m_21223_() != before) System.out.printf("tick %d: Steve's health %.0f -> %.0f%n", t, before, player.m_21223_());
    }
    System.out.println("Carroteras removed: " + carroteras.getRemovalReason() + ", spawn cooldown: " + cooldown(carroteras));
    int ticks = 0;
    while (cooldown(carroteras)) { server.tick(); ticks++; }
    System.out.println("spawn cooldown cleared after " + ticks + " ticks");
    server.stop();
  }

  private static boolean cooldown(Entity carroteras) throws ReflectiveOperationException {
    return carroteras.getClass().getField("IS_IN_SPAWN_COOLDOWN").getBoolean(null);
  }
}
