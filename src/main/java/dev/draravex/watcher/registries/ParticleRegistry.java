/*
 * Registers a single simple particle type, carroteras, under the_watcher; it exists only once
 * register is given the event bus.
 */
package dev.draravex.watcher.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ParticleRegistry
{
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "the_watcher");

    /**
     * A SimpleParticleType carries no options beyond the type itself, so spawning it needs no
     * extra data.
     */
    public static final RegistryObject<SimpleParticleType> CARROTERAS_PARTICLES = PARTICLE_TYPES.register(
            "carroteras", () -> new SimpleParticleType(true
    ));

    public static void register(IEventBus eventBus)
    {
        PARTICLE_TYPES.register(eventBus);
    }
}
