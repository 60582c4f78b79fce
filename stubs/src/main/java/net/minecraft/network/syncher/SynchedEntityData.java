// Minecraft stand-in.
package net.minecraft.network.syncher;

import java.util.*;
import java.util.concurrent.atomic.*;

public class SynchedEntityData {
  private static final AtomicInteger NEXT_ID = new AtomicInteger();
  private Map<Integer, Object> values = new HashMap<>();

  public static <T> EntityDataAccessor<T> m_135353_(Class<?> owner, EntityDataSerializer<T> serializer) {
    // Ids come from one counter shared by all classes, while Minecraft numbers them within each
    // entity class hierarchy.
    return new EntityDataAccessor<>(NEXT_ID.getAndIncrement(), serializer);
  }

  public <T> void m_135372_(EntityDataAccessor<T> key, T value) { values.put(key.id(), value); }

  public <T> T m_135370_(EntityDataAccessor<T> key) {
    if (!values.containsKey(key.id())) throw new IllegalArgumentException("Unknown data value " + key.id());
    return (T) values.get(key.id());
  }

  public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
    m_135370_(key);
    values.put(key.id(), value);
  }
}
