/*
 * A client-only sound instance tied to one LivingEntity. The constructor stores the repeat flag,
 * sets f_119579_ to 0 and f_119573_ to 0.8, and copies three values read from the entity into
 * f_119575_, f_119576_ and f_119577_. Each m_7788_ call copies those values again while the
 * entity's m_213877_ is false, and calls m_119609_ once it is true.
 */
package dev.draravex.watcher.entity.custom.sound;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EntityFollowingSoundInstance extends AbstractTickableSoundInstance {
   /**
    * The entity the sound reads from, held for the life of the instance; m_7767_ and m_7788_ both
    * consult its current state.
    */
   private final LivingEntity entity;

   public EntityFollowingSoundInstance(LivingEntity entity, SoundEvent sound, SoundSource category, boolean repeat) {
      super(sound, category, SoundInstance.m_235150_());
      this.entity = entity;
      this.f_119578_ = repeat;
      this.f_119579_ = 0;
      this.f_119573_ = 0.8F;
      // The casts narrow the entity's double values to the float fields the superclass keeps.
      this.f_119575_ = (float)this.entity.m_20185_();
      this.f_119576_ = (float)this.entity.m_20186_();
      this.f_119577_ = (float)this.entity.m_20189_();
   }

   public boolean m_7767_() {
      // Returns the negation of the entity's m_20067_, so the answer follows that entity flag on
      // every call.
      return !this.entity.m_20067_();
   }

   public void m_7788_() {
      if (this.entity.m_213877_()) {
         this.m_119609_();
      } else {
         this.f_119575_ = (float)this.entity.m_20185_();
         this.f_119576_ = (float)this.entity.m_20186_();
         this.f_119577_ = (float)this.entity.m_20189_();
      }

   }
}
