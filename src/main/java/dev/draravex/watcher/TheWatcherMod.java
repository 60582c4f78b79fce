/*
 * Entry point for the mod, named by its @Mod id. Either constructor passes the mod event bus to
 * commonSetup, which registers the game-event listener, the content registries and the network
 * packets. It then registers the server config spec under a fixed file name. TASKS and LOGGER are
 * static state shared with the rest of the mod.
 */
package dev.draravex.watcher;

import com.mojang.logging.LogUtils;

import dev.draravex.watcher.config.TheWatcherModServerConfigs;
import dev.draravex.watcher.events.CommonForgeEventBus;
import dev.draravex.watcher.networking.TheWatcherPacketHandler;
import dev.draravex.watcher.registries.CreativeTabRegistry;
import dev.draravex.watcher.registries.EntityRegistry;
import dev.draravex.watcher.registries.ItemRegistry;
import dev.draravex.watcher.registries.ParticleRegistry;
import dev.draravex.watcher.registries.SoundRegistry;
import dev.draravex.watcher.taskscheduler.TaskScheduler;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(TheWatcherMod.MOD_ID)
public class TheWatcherMod {
    public static final String MOD_ID = "the_watcher";
    public static TaskScheduler TASKS = new TaskScheduler();
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Gets the loading context through a static lookup instead of receiving it, logs a warning,
     * then runs the same setup as the other constructor.
     */
    public TheWatcherMod() {
        LOGGER.warn("Old forge version! Updating is recommended");
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        commonSetup(modEventBus);

        ModLoadingContext context = ModLoadingContext.get();
        context.registerConfig(ModConfig.Type.SERVER, TheWatcherModServerConfigs.SPEC, "the_watcher-server.toml");
    }

    /**
     * Takes the loading context as an argument; the annotation silences warnings about context
     * APIs marked for removal.
     */
    @SuppressWarnings("removal")
    public TheWatcherMod(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        commonSetup(modEventBus);

        context.registerConfig(ModConfig.Type.SERVER, TheWatcherModServerConfigs.SPEC, "the_watcher-server.toml");
    }

    /**
     * Each registry attaches to the mod bus here, during construction, so its entries are in place
     * before the bus fires registration events.
     */
    private void commonSetup(IEventBus modEventBus) {
        MinecraftForge.EVENT_BUS.register(new CommonForgeEventBus());

        EntityRegistry.register(modEventBus);
        ParticleRegistry.register(modEventBus);
        ItemRegistry.register(modEventBus);
        CreativeTabRegistry.register(modEventBus);
        SoundRegistry.register(modEventBus);

        TheWatcherPacketHandler.registerPackets();
    }

    /**
     * True only when the given block state is in the one block tag referenced here.
     */
    public static boolean watcherIgnores(BlockState state) {
        return state.m_204336_(BlockTags.f_13035_);
    }

}
