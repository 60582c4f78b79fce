// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
  public static final Map<ResourceKey<?>, Registry<?>> ALL = new LinkedHashMap<>();
  public Map<ResourceLocation, T> entries = new LinkedHashMap<>();

  public static <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) { return (Registry<T>) ALL.computeIfAbsent(key, k -> new Registry<>()); }

  public T get(ResourceLocation id) { return entries.get(id); }

  public ResourceLocation getKey(T value) {
    return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
  }

  public void register(ResourceLocation id, T value) {
    if (entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id);
  }
}
