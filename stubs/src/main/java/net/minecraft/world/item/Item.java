// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

public class Item implements ItemLike {
  public Item(Properties properties) {}

  public Item m_5456_() { return this; }
  public ItemStack m_7968_() { return new ItemStack(this); }

  public static class Properties {
  }
}
