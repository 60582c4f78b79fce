/*
 * Registers the Carroteras spawn egg item with two colour values and an entity supplier, and
 * register attaches the list to the event bus.
 */
package dev.draravex.watcher.registries;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemRegistry
{
    private static DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "the_watcher");

    /**
     * The inner supplier delays EntityRegistry.CARROTERAS.get(), so building the egg does not
     * require the entity type yet.
     */
    public static RegistryObject<ForgeSpawnEggItem> CARROTERAS_SPAWN_EGG = REGISTRY.register(
            "carroteras_spawn_egg",
            () -> new ForgeSpawnEggItem(() -> EntityRegistry.CARROTERAS.get(), 14651936, 14923804, new Item.Properties())
    );

    public static void register(IEventBus bus)
    {
        REGISTRY.register(bus);
    }
}
