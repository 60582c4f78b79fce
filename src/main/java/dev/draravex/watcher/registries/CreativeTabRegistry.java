/*
 * Registers one creative-mode tab under the_watcher whose icon and listed item both come from the
 * Carroteras spawn egg; the tab only exists after register has attached the deferred register to
 * an event bus.
 */
package dev.draravex.watcher.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CreativeTabRegistry
{
    private static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "the_watcher");

    /**
     * get() on the egg runs when this supplier builds the tab, so the item must already be
     * registered by then.
     */
    public static final RegistryObject<CreativeModeTab> THE_WATCHER_MOD_TAB = REGISTRY.register("the_watcher_mod_tab", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.the_watcher"))
            .m_257737_(ItemRegistry.CARROTERAS_SPAWN_EGG.get()::m_7968_)
            .withLabelColor(0x4)
            .m_257501_((pParameters, pOutput) -> {
                pOutput.m_246326_(ItemRegistry.CARROTERAS_SPAWN_EGG.get());
            })
            .m_257652_()
    );

    public static void register(IEventBus eventBus)
    {
        REGISTRY.register(eventBus);
    }
}
