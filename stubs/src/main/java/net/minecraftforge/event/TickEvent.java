// Forge stand-in.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.*;

public class TickEvent extends Event {
  public enum Type { SERVER, CLIENT }

  public enum Phase { START, END }

  public Type type;
  public Phase phase;

  /**
   * Records no logical side, which Forge's TickEvent also carries.
   */
  public TickEvent(Type type, Phase phase) { this.type = type; this.phase = phase; }

  public static class ServerTickEvent extends TickEvent {
    public ServerTickEvent(Phase phase) { super(Type.SERVER, phase); }
  }
}
