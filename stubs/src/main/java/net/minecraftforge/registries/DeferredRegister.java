// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
  private ResourceKey<? extends Registry<T>> key;
  private String modid;
  private Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

  private DeferredRegister(ResourceKey<? extends Registry<T>> key, String modid) { this.key = key; this.modid = modid; }

  public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modid) { return new DeferredRegister<>(key, modid); }

  /**
   * Accepts a duplicate name, which Forge rejects with an exception.
   */
  public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
    RegistryObject<I> ro = new RegistryObject<>(new ResourceLocation(modid, name));
    entries.put(ro, sup);
    return ro;
  }

  public void register(IEventBus bus) { bus.register(this); }

  @SubscribeEvent
  public void onRegister(RegisterEvent event) {
    if (!event.key.equals(key)) return;
    entries.forEach((ro, sup) -> {
      T value = sup.get();
      Registry.of(key).register(ro.id, value);
      ((RegistryObject<T>) ro).value = value;
    });
  }
}
