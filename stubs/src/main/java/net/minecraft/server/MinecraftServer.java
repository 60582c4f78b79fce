// Minecraft stand-in: the server.
package net.minecraft.server;

import net.minecraft.server.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.server.*;

public class MinecraftServer {
  public ServerLevel level = new ServerLevel();

  public void tick() {
    MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
    level.tick();
    MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
  }

  public void stop() { MinecraftForge.EVENT_BUS.post(new ServerStoppedEvent()); }
}
