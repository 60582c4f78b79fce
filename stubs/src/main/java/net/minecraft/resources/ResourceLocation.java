// Minecraft stand-in.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
  /**
   * No character check is made here, where Minecraft throws on an invalid namespace or path.
   */
  public ResourceLocation(String id) { this(id.contains(":") ? id.split(":")[0] : "minecraft", id.substring(id.indexOf(':') + 1)); }
  public String toString() { return namespace + ":" + path; }
}
