// Forge stand-in.
package net.minecraftforge.event.server;

import net.minecraftforge.eventbus.api.*;

/**
 * Carries no server, unlike Forge's event.
 */
public class ServerStoppedEvent extends Event {
}
