// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

public record ItemStack(Item item) {
  public ItemStack(ItemLike item) { this(item.m_5456_()); }
}
