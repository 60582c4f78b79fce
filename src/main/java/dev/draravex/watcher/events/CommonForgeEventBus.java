/*
 * Instance-registered Forge handlers that tie Carroteras behaviour to game events. A Carroteras
 * death becomes a removal with reason KILLED. The end phase of each server tick drives the shared
 * TaskScheduler. A natural server-side Carroteras spawn sets the static spawn-cooldown flag, and a
 * player death caused by a Carroteras discards that mob. Server stop clears the flag and installs
 * a fresh scheduler, so neither the flag nor pending tasks carry into the next server session.
 */
package dev.draravex.watcher.events;

import dev.draravex.watcher.TheWatcherMod;
import dev.draravex.watcher.entity.custom.CarroterasEntity;
import dev.draravex.watcher.taskscheduler.TaskScheduler;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CommonForgeEventBus {

    @SubscribeEvent
    public void onWatcherDeath(LivingDeathEvent event) {
        LivingEntity entityKilled = event.getEntity();
        if (entityKilled instanceof CarroterasEntity) {
            // The entity's m_6668_ runs with the damage source. The event is then cancelled and
            // the entity removed as KILLED, so Carroteras skip the handling that would follow an
            // uncancelled death event.
            entityKilled.m_6668_(event.getSource());
            event.setCanceled(true);
            entityKilled.m_142687_(Entity.RemovalReason.KILLED);
        }
    }

    @SubscribeEvent
    public void tickEvent(TickEvent event) {
        // TickEvent fires for several types and in two phases; only the server END phase advances
        // the scheduler, so tasks tick once per server tick.
        if (event.type == TickEvent.Type.SERVER && event.phase == TickEvent.Phase.END) {
            TheWatcherMod.TASKS.tick();
        }
    }

    @SubscribeEvent
    public void onWatcherSpawn(MobSpawnEvent.FinalizeSpawn event) {
        // Only spawns where the level's m_5776_ is false and the type is NATURAL set the cooldown;
        // spawns of other types leave it untouched.
        if (!event.getLevel().m_5776_() && event.getSpawnType() == MobSpawnType.NATURAL) {
            if (event.getEntity() instanceof CarroterasEntity) {
                TheWatcherMod.LOGGER.debug("spawned, cd");
                CarroterasEntity.IS_IN_SPAWN_COOLDOWN = true;
            }
        }
    }

    @SubscribeEvent
    public void onServerClose(ServerStoppedEvent event) {
        CarroterasEntity.IS_IN_SPAWN_COOLDOWN = false;
        TheWatcherMod.TASKS = new TaskScheduler();
    }

    @SubscribeEvent
    public void onWatcherKill(LivingDeathEvent event) {
        if (!event.getEntity().m_9236_().m_5776_() && event.getEntity() instanceof Player) {
            // The source's m_7639_ may be null; the instanceof check below then fails and nothing
            // is removed.
            Entity killer = event.getSource().m_7639_();
            TheWatcherMod.LOGGER.debug("Player killed by " + killer);
            if (killer instanceof CarroterasEntity) {
                killer.m_142687_(Entity.RemovalReason.DISCARDED);
            }
        }
    }

}
