// Minecraft stand-in.
package net.minecraft.network.syncher;

import java.util.*;

public class EntityDataSerializers {
  /**
   * These are empty markers in this stub, while Minecraft's serializers write, read and copy the
   * value for network sync.
   */
  public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() {};
  public static final EntityDataSerializer<Optional<UUID>> f_135041_ = new EntityDataSerializer<>() {};
}
