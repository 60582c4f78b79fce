// Minecraft stand-in.
package net.minecraft.client.particle;

import com.google.gson.*;
import host.*;
import java.util.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class ParticleEngine {
  public interface SpriteParticleRegistration<T extends ParticleOptions> {
    ParticleProvider<T> m_107419_(SpriteSet sprites);
  }

  private Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
  public List<Particle> particles = new ArrayList<>();

  public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
    ResourceLocation id = Registry.of(Registries.PARTICLE_TYPE).getKey(type);
    JsonArray textures = Host.readJson("assets/" + id.namespace() + "/particles/" + id.path() + ".json").getAsJsonArray("textures");
    // No sprite atlas is built here: the sprite set maps age to a texture name in the particle
    // JSON. For example, age 20 of lifetime 40 with 5 textures picks index 20 * 4 / 40 = 2.
    providers.put(type, registration.m_107419_((age, lifetime) -> new ResourceLocation(textures.get(age * (textures.size() - 1) / lifetime).getAsString())));
  }

  public void add(ClientLevel level, ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
    ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) providers.get(options.m_6012_());
    if (provider != null) particles.add(provider.m_6966_(options, level, x, y, z, dx, dy, dz));
  }

  public void tick() {
    particles.forEach(Particle::m_5989_);
    particles.removeIf(p -> p.removed);
  }
}
