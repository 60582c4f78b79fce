// Forge stand-in.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraftforge.network.*;

public class SimpleChannel {
  public record Message<M>(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
              BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

  public Map<Integer, Message<?>> messages = new HashMap<>();

  public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                  BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    messages.put(id, new Message<>(id, type, encoder, decoder, handler));
  }

  /**
   * Ignores target, then encodes, decodes and handles in-process rather than sending; it stops
   * after encoding when Minecraft.m_91087_() is null.
   */
  public <M> void send(PacketDistributor.PacketTarget target, M message) {
    Message<M> out = (Message<M>) messages.values().stream().filter(m -> m.type == message.getClass()).findFirst().orElseThrow();
    FriendlyByteBuf buf = new FriendlyByteBuf();
    buf.writeByte(out.id);
    out.encoder.accept(message, buf);
    if (Minecraft.m_91087_() == null) return;
    int id = buf.readByte();
    Message<Object> in = (Message<Object>) messages.get(id);
    NetworkEvent.Context context = new NetworkEvent.Context();
    if (in.handler != null) in.handler.accept(in.decoder.apply(buf), () -> context);
  }
}
