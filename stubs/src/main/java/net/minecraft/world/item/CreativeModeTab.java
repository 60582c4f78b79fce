// Minecraft stand-in: with Forge's builder.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;

public class CreativeModeTab {
  public Component title;
  public Supplier<ItemStack> icon;
  public int labelColor;
  private DisplayItemsGenerator generator;

  private CreativeModeTab(Builder b) { title = b.title; icon = b.icon; labelColor = b.labelColor; generator = b.generator; }

  public static Builder builder() { return new Builder(); }

  public List<Item> displayItems() {
    List<Item> items = new ArrayList<>();
    // Passes null parameters, while Minecraft passes display parameters.
    generator.m_257865_(null, items::add);
    return items;
  }

  public interface Output {
    void m_246326_(Item item);
  }

  public interface DisplayItemsGenerator {
    void m_257865_(Object parameters, Output output);
  }

  public static class Builder {
    private Component title;
    private Supplier<ItemStack> icon;
    private int labelColor = 0x404040;
    /**
     * Adds nothing by default, while Minecraft's build throws when no generator was set.
     */
    private DisplayItemsGenerator generator = (p, o) -> {};

    public Builder m_257941_(Component title) { this.title = title; return this; }
    public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }
    public Builder withLabelColor(int color) { labelColor = color; return this; }
    public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }
    public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
  }
}
