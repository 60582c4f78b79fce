// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

public class DoorBlock extends Block {
  public static final Property<Boolean> f_52727_ = new Property<>("open");
  private BlockSetType type;

  public DoorBlock(BlockSetType type) {
    super(true, false);
    this.type = type;
    // Only open gets a default here, unlike Minecraft's door.
    defaults.put(f_52727_, false);
  }

  public BlockSetType m_278711_() { return type; }
}
