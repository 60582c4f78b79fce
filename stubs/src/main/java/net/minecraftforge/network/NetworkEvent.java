// Forge stand-in.
package net.minecraftforge.network;

public class NetworkEvent {
  public static class Context {
    public boolean handled;

    /**
     * Runs work at once, not later on the main thread.
     */
    public void enqueueWork(Runnable work) { work.run(); }
    public void setPacketHandled(boolean handled) { this.handled = handled; }
  }
}
