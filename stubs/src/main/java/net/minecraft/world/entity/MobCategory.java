// Minecraft stand-in: with Forge's create.
package net.minecraft.world.entity;

public record MobCategory(String name, int max) {
  public static final MobCategory MISC = new MobCategory("misc", -1);

  /**
   * Ignores every argument but id and max.
   */
  public static MobCategory create(String name, String id, int max, boolean isFriendly, boolean isPersistent, int despawnDistance) {
    return new MobCategory(id, max);
  }
}
