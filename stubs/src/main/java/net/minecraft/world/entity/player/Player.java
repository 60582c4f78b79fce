// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
  private String name;

  public Player(Level level, String name) {
    super(EntityType.PLAYER, level);
    this.name = name;
  }

  public Component m_7755_() { return new Component(name); }
}
