// Forge stand-in: mod loader.
package host;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.registries.*;

public class Host {
  public static FMLJavaModLoadingContext context;
  public static final List<ResourceLocation> NATURAL_SPAWNS = new ArrayList<>();

  public static void load(Dist dist, boolean oldLoader) throws Exception {
    FMLEnvironment.dist = dist;
    MinecraftForge.EVENT_BUS = new EventBus();
    Registry.ALL.clear();
    SpawnPlacements.DATA.clear();
    NATURAL_SPAWNS.clear();
    Minecraft.instance = dist == Dist.CLIENT ? new Minecraft() : null;
    context = new FMLJavaModLoadingContext();
    IEventBus modBus = context.getModEventBus();
    Map<String, Path> files = new TreeMap<>();
    for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/mods.toml"))) {
      URI uri = url.toURI();
      if (uri.getScheme().equals("jar")) try { FileSystems.newFileSystem(uri, Map.of()); } catch (FileSystemAlreadyExistsException ignored) {}
      Path root = Path.of(uri).getParent().getParent();
      try (Stream<Path> walk = Files.walk(root)) { walk.forEach(p -> files.put(root.relativize(p).toString(), p)); }
    }
    for (var f : files.entrySet()) {
      String name = f.getKey(), text = name.matches(".*\\.(class|json)") ? new String(Files.readAllBytes(f.getValue()), StandardCharsets.ISO_8859_1) : "";
      // Only the entity type of a single spawners object is kept, and biomes, weight and group
      // sizes are ignored, whereas Forge adds the spawn to the biomes the modifier names.
      if (name.contains("forge/biome_modifier/") && text.contains("\"forge:add_spawns\"")) {
        JsonObject s = JsonParser.parseString(text).getAsJsonObject().getAsJsonObject("spawners");
        NATURAL_SPAWNS.add(new ResourceLocation(s.get("type").getAsString()));
      }
      if (!text.contains("Lnet/minecraftforge/fml/common/Mod")) continue;
      Class<?> c = Class.forName(name.replace(".class", "").replace('/', '.'), false, ClassLoader.getSystemClassLoader());
      Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
      if (s != null && Arrays.asList(s.value()).contains(dist)) (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
      if (!c.isAnnotationPresent(Mod.class)) continue;
      if (!oldLoader && Arrays.stream(c.getConstructors()).anyMatch(k -> k.getParameterCount() == 1)) c.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
      else c.getConstructor().newInstance();
    }
    // RegisterEvent is posted only for these five registries, whereas Forge posts one for every
    // registry.
    Stream.of(Registries.SOUND_EVENT, Registries.PARTICLE_TYPE, Registries.ENTITY_TYPE, Registries.ITEM, Registries.f_279569_).forEach(k -> modBus.post(new RegisterEvent(k)));
    modBus.post(new EntityAttributeCreationEvent());
    modBus.post(new SpawnPlacementRegisterEvent());
    if (dist == Dist.CLIENT) {
      modBus.post(new EntityRenderersEvent.RegisterRenderers());
      modBus.post(new RegisterParticleProvidersEvent());
    }
  }

  public static MinecraftServer startServer(Path world) throws IOException {
    for (ModConfig config : context.configs) {
      if (config.type() == ModConfig.Type.SERVER) config.spec().load(world.resolve("serverconfig").resolve(config.fileName()));
    }
    if (Minecraft.instance != null) Minecraft.instance.f_91073_ = new ClientLevel();
    return new MinecraftServer();
  }

  public static JsonObject readJson(String path) {
    try (InputStream in = ClassLoader.getSystemResourceAsStream(path)) {
      return in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
