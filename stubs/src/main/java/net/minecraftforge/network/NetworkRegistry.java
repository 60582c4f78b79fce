// Forge stand-in.
package net.minecraftforge.network;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraftforge.network.simple.*;

public class NetworkRegistry {
  public static final Map<ResourceLocation, SimpleChannel> CHANNELS = new HashMap<>();

  /**
   * Ignores version and both accept predicates, so no version check happens.
   */
  public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepted, Predicate<String> serverAccepted) {
    SimpleChannel channel = new SimpleChannel();
    CHANNELS.put(name, channel);
    return channel;
  }
}
