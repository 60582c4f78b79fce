// Minecraft stand-in.
package net.minecraft.world.item;

public class Item {
  /**
   * Ignores its properties.
   */
  public Item(Properties properties) {}

  public ItemStack m_7968_() { return new ItemStack(this); }

  public static class Properties {
  }
}
