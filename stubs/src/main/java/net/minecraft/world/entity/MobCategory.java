// Stand-in for Minecraft's MobCategory, with Forge's create.
package net.minecraft.world.entity;

public record MobCategory(String name, int max, boolean isFriendly, boolean isPersistent, int despawnDistance) {
  public static final MobCategory MONSTER = new MobCategory("monster", 70, false, false, 128);
  public static final MobCategory MISC = new MobCategory("misc", -1, true, true, 128);

  public static MobCategory create(String name, String id, int max, boolean isFriendly, boolean isPersistent, int despawnDistance) {
    return new MobCategory(id, max, isFriendly, isPersistent, despawnDistance);
  }
}
