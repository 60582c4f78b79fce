/*
 * Carries an entity id, a sound event, a sound category and a loop flag from the server to a
 * client. encode and decode must write and read the four values in the same order (int, sound,
 * enum, boolean), because the buffer holds no field tags. handle defers playback to the client's
 * main thread. It plays nothing when there is no client level or when the id names no living
 * entity there.
 */
package dev.draravex.watcher.networking.packets;

import dev.draravex.watcher.entity.custom.sound.EntityFollowingSoundInstance;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;

/** Asks a client to play a sound that follows the entity with the given id. */
public class AddSoundInstancePacket
{
	private final int entityId;
	private final SoundEvent sound;
	private final SoundSource source;
	private final boolean repeat;

	public AddSoundInstancePacket(int entityId, SoundEvent sound, SoundSource source, boolean repeat) {
		this.entityId = entityId;
		this.sound = sound;
		this.source = source;
		this.repeat = repeat;
	}

	public static void encode(AddSoundInstancePacket packet, FriendlyByteBuf buf) {
		buf.writeInt(packet.entityId);
		buf.m_130085_(packet.sound.m_11660_());
		buf.m_130068_(packet.source);
		buf.writeBoolean(packet.repeat);
	}

	public static AddSoundInstancePacket decode(FriendlyByteBuf buf) {
		return new AddSoundInstancePacket(buf.readInt(), SoundEvent.m_262824_(buf.m_130281_()), buf.m_130066_(SoundSource.class), buf.readBoolean());
	}

	/** Client only: TheWatcherPacketHandler registers it for the client side. */
	public static void handle(AddSoundInstancePacket packet, Supplier<NetworkEvent.Context> context) {
		// enqueueWork runs the lambda later on the main thread, because the network thread must
		// not touch the level or the sound manager.
		context.get().enqueueWork(() -> {
			Minecraft minecraft = Minecraft.m_91087_();
			// The id is looked up in the client's own level, so an entity not yet spawned there,
			// or one that is not living, is skipped without error.
			if (minecraft.f_91073_ != null && minecraft.f_91073_.m_6815_(packet.entityId) instanceof LivingEntity entity) {
				minecraft.m_91106_().m_120367_(new EntityFollowingSoundInstance(entity, packet.sound, packet.source, packet.repeat));
			}
		});
		// The packet is marked handled at once, before the queued work runs, so the network layer
		// does not treat it as unhandled.
		context.get().setPacketHandled(true);
	}
}
