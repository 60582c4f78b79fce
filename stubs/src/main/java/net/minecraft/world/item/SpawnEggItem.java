// Stand-in for Minecraft's SpawnEggItem.
package net.minecraft.world.item;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;

public class SpawnEggItem extends Item {
  private final EntityType<?> type;
  private final int background, highlight;

  public SpawnEggItem(EntityType<?> type, int background, int highlight, Properties properties) {
    super(properties);
    this.type = type; this.background = background; this.highlight = highlight;
  }

  public EntityType<?> m_43228_(CompoundTag tag) { return type; }
  public int m_43211_(int layer) { return layer == 0 ? background : highlight; }
}
