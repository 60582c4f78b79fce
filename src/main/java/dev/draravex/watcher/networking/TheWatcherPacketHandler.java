/*
 * Sets up one Forge network channel named the_watcher:main and registers the sound-instance packet
 * on it with its encode, decode and handle functions.
 */
package dev.draravex.watcher.networking;

import dev.draravex.watcher.networking.packets.AddSoundInstancePacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class TheWatcherPacketHandler
{
	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("the_watcher", "main"),
			() -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals
	);

	public static void registerPackets() {
		// Ids are handed out in registration order starting at 0, so both sides must register
		// packets in the same order.
		int id = 0;
		// The handler is resolved only on the client; on a server the DistExecutor call yields
		// null instead of a handler.
		INSTANCE.registerMessage(
			id++,
			AddSoundInstancePacket.class,
			AddSoundInstancePacket::encode,
			AddSoundInstancePacket::decode,
			DistExecutor.unsafeCallWhenOn(Dist.CLIENT, () -> () -> AddSoundInstancePacket::handle)
		);
	}
}
