// Forge stand-in.
package net.minecraftforge.network;

import java.util.function.*;
import net.minecraft.world.entity.*;

public class PacketDistributor<T> {
  public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>();

  public PacketTarget with(Supplier<T> target) { return new PacketTarget(this, target.get()); }

  /**
   * Only records the distributor and the target, while Forge's PacketTarget can send packets.
   */
  public record PacketTarget(PacketDistributor<?> distributor, Object target) {}
}
