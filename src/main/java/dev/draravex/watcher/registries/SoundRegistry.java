/*
 * Builds one sound event per name through the private register helper and attaches them all to the
 * event bus through register(bus); the two overloads share a name and differ only by parameter
 * type.
 */
package dev.draravex.watcher.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoundRegistry
{
    /**
     * The fields below call register(name) during class initialization, so REGISTRY must be
     * declared first or it would still be null.
     */
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "the_watcher");

    // ----- REGISTERING SOUNDS -----

    public static final RegistryObject<SoundEvent> CARROTERAS_IDLE = register("carroteras_idle");
    public static final RegistryObject<SoundEvent> CARROTERAS_BITE = register("carroteras_bite");
    public static final RegistryObject<SoundEvent> CARROTERAS_CROUCH_IDLE = register("carroteras_crouch_idle");
    public static final RegistryObject<SoundEvent> CARROTERAS_SWING = register("carroteras_swing");
    public static final RegistryObject<SoundEvent> CARROTERAS_ACTIVATED = register("carroteras_activated");
    public static final RegistryObject<SoundEvent> CARROTERAS_ACTIVATED_LOOP = register("carroteras_activated_loop");

    // Helper method to register sounds
    private static RegistryObject<SoundEvent> register(String name)
    {
        // The name doubles as the registry path and the sound event's location, so the two always
        // match.
        return REGISTRY.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("the_watcher", name)));
    }

    public static void register(IEventBus bus)
    {
        REGISTRY.register(bus);
    }
}
