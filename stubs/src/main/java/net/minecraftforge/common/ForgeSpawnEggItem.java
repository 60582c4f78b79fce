// Forge stand-in, with the spawn egg's type and colours.
package net.minecraftforge.common;

import java.util.function.*;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class ForgeSpawnEggItem extends Item {
  private Supplier<? extends EntityType<? extends Mob>> type;
  private int background, highlight;

  public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int background, int highlight, Properties properties) {
    super(properties);
    this.type = type; this.background = background; this.highlight = highlight;
  }

  /**
   * Ignores the tag, unlike vanilla, which first reads an entity id from it.
   */
  public EntityType<?> m_43228_(CompoundTag tag) { return type.get(); }
  public int m_43211_(int layer) { return layer == 0 ? background : highlight; }
}
