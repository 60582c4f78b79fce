// Stand-in for Forge's mod loader.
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
  public static Object mod;
  public static FMLJavaModLoadingContext context;
  private static final List<EntityType<?>> NATURAL_SPAWNS = new ArrayList<>();

  public static void load(Dist dist, boolean oldLoader) throws Exception {
    FMLEnvironment.dist = dist;
    MinecraftForge.EVENT_BUS = new EventBus();
    Registry.ALL.clear();
    SpawnPlacements.DATA.clear();
    NATURAL_SPAWNS.clear();
    Minecraft.instance = dist == Dist.CLIENT ? new Minecraft() : null;
    context = new FMLJavaModLoadingContext();
    IEventBus modBus = context.getModEventBus();
    List<Path> roots = modRoots();
    for (Class<?> c : annotated(roots, "Lnet/minecraftforge/fml/common/Mod;")) {
      boolean withContext = !oldLoader && Arrays.stream(c.getConstructors()).anyMatch(k -> k.getParameterCount() == 1);
      mod = withContext ? c.getConstructor(FMLJavaModLoadingContext.class).newInstance(context) : c.getConstructor().newInstance();
    }
    for (Class<?> c : annotated(roots, "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;")) {
      Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
      if (Arrays.asList(s.value()).contains(dist)) (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
    }
    Stream.of(Registries.SOUND_EVENT, Registries.PARTICLE_TYPE, Registries.ENTITY_TYPE, Registries.ITEM, Registries.f_279569_)
        .forEach(key -> modBus.post(new RegisterEvent(key)));
    modBus.post(new EntityAttributeCreationEvent());
    modBus.post(new SpawnPlacementRegisterEvent());
    if (dist == Dist.CLIENT) {
      modBus.post(new EntityRenderersEvent.RegisterRenderers());
      modBus.post(new RegisterParticleProvidersEvent());
    }
    for (Path root : roots) {
      try (Stream<Path> files = Files.walk(root)) {
        for (Path p : files.filter(p -> p.toString().contains("/forge/biome_modifier/") && p.toString().endsWith(".json")).toList()) {
          JsonObject modifier = JsonParser.parseString(Files.readString(p)).getAsJsonObject();
          if (!modifier.get("type").getAsString().equals("forge:add_spawns")) continue;
          JsonElement spawners = modifier.get("spawners");
          for (JsonElement s : spawners.isJsonArray() ? spawners.getAsJsonArray().asList() : List.of(spawners)) {
            NATURAL_SPAWNS.add(Registry.of(Registries.ENTITY_TYPE).get(new ResourceLocation(s.getAsJsonObject().get("type").getAsString())));
          }
        }
      }
    }
  }

  public static List<EntityType<?>> naturalSpawns() { return NATURAL_SPAWNS; }

  public static MinecraftServer startServer(Path world) throws IOException {
    for (ModConfig config : context.configs) {
      if (config.type() == ModConfig.Type.SERVER) config.spec().load(world.resolve("serverconfig").resolve(config.fileName()));
    }
    if (Minecraft.instance != null) Minecraft.instance.f_91073_ = new ClientLevel();
    return new MinecraftServer();
  }

  public static JsonObject readJson(String path) {
    try (InputStream in = Host.class.getClassLoader().getResourceAsStream(path)) {
      return in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  private static List<Path> modRoots() throws Exception {
    List<Path> roots = new ArrayList<>();
    for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/mods.toml"))) {
      URI uri = url.toURI();
      if (uri.getScheme().equals("jar")) {
        try {
          FileSystems.newFileSystem(uri, Map.of());
        } catch (FileSystemAlreadyExistsException ignored) {
        }
      }
      roots.add(Path.of(uri).getParent().getParent());
    }
    return roots;
  }

  private static List<Class<?>> annotated(List<Path> roots, String descriptor) throws Exception {
    List<Class<?>> found = new ArrayList<>();
    for (Path root : roots) {
      try (Stream<Path> files = Files.walk(root)) {
        for (Path p : files.filter(p -> p.toString().endsWith(".class")).toList()) {
          if (!new String(Files.readAllBytes(p), StandardCharsets.ISO_8859_1).contains(descriptor)) continue;
          String name = root.relativize(p).toString().replace(".class", "").replace('/', '.');
          found.add(Class.forName(name, false, ClassLoader.getSystemClassLoader()));
        }
      }
    }
    return found;
  }
}
