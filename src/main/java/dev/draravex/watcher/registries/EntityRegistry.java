/*
 * Declares the Carroteras entity type in a deferred register for the_watcher, built from the
 * entity's constructor and category, and register hooks that register onto the given bus.
 */
package dev.draravex.watcher.registries;

import dev.draravex.watcher.entity.custom.CarroterasEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityRegistry
{
    static DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "the_watcher");

    /**
     * The type's size is taken from CROUCH_DIMENSIONS, so every instance gets the crouched width
     * and height.
     */
    public static RegistryObject<EntityType<CarroterasEntity>> CARROTERAS = REGISTRY.register("carroteras", () -> EntityType.Builder
            .m_20704_(CarroterasEntity::new, CarroterasEntity.CARROTERAS_CATEGORY)
            .m_20699_(CarroterasEntity.CROUCH_DIMENSIONS.f_82470_, CarroterasEntity.CROUCH_DIMENSIONS.f_82471_)
            .m_20712_("carroteras")
    );

    public static void register(IEventBus bus)
    {
        REGISTRY.register(bus);
    }
}
