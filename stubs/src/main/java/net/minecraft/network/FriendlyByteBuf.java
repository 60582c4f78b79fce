// Minecraft stand-in.
package net.minecraft.network;

import io.netty.buffer.*;
import java.nio.charset.*;
import net.minecraft.resources.*;

public class FriendlyByteBuf extends UnpooledHeapByteBuf {
  public FriendlyByteBuf() { super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE); }

  /**
   * Lengths and enum ordinals are written here as four-byte ints, not the VarInts that Minecraft
   * writes.
   */
  public FriendlyByteBuf m_130085_(ResourceLocation id) {
    byte[] bytes = id.toString().getBytes(StandardCharsets.UTF_8);
    writeInt(bytes.length);
    writeBytes(bytes);
    return this;
  }

  public ResourceLocation m_130281_() {
    byte[] bytes = new byte[readInt()];
    readBytes(bytes);
    return new ResourceLocation(new String(bytes, StandardCharsets.UTF_8));
  }

  public FriendlyByteBuf m_130068_(Enum<?> value) { writeInt(value.ordinal()); return this; }
  public <T extends Enum<T>> T m_130066_(Class<T> type) { return type.getEnumConstants()[readInt()]; }
}
