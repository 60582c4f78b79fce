// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
  public static final EntityType<Player> PLAYER = Builder.<Player>m_20704_((t, l) -> new Player(l, "Player"), MobCategory.MISC).m_20712_("player");
  private EntityFactory<T> factory;
  public MobCategory category;
  private EntityDimensions dimensions;
  public String name;
  public AttributeSupplier attributes;

  private EntityType(Builder<T> b, String name) { factory = b.factory; category = b.category; dimensions = b.dimensions; this.name = name; }

  public EntityDimensions m_20680_() { return dimensions; }
  public T create(Level level) { return factory.create(this, level); }

  public interface EntityFactory<T extends Entity> {
    T create(EntityType<T> type, Level level);
  }

  public static class Builder<T extends Entity> {
    private EntityFactory<T> factory;
    private MobCategory category;
    private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6f, 1.8f);

    private Builder(EntityFactory<T> factory, MobCategory category) { this.factory = factory; this.category = category; }

    public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
    public Builder<T> m_20699_(float width, float height) { dimensions = EntityDimensions.m_20395_(width, height); return this; }
    public EntityType<T> m_20712_(String name) { return new EntityType<>(this, name); }
  }
}
