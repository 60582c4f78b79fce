// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
  public boolean collides, fullCube;
  public Set<TagKey<Block>> tags;
  protected Map<Object, Object> defaults = new HashMap<>();
  private BlockState defaultState;

  @SafeVarargs
  public Block(boolean collides, boolean fullCube, TagKey<Block>... tags) {
    this.collides = collides;
    this.fullCube = fullCube;
    this.tags = Set.of(tags);
  }

  public BlockState m_49966_() {
    if (defaultState == null) defaultState = new BlockState(this, defaults);
    return defaultState;
  }
}
