package dev.draravex.watcher.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

public class CarroterasParticles extends TextureSheetParticle
{
    private final SpriteSet spriteSet;
    private final float rotationSpeed;

    protected CarroterasParticles(ClientLevel level, double xCoord, double yCoord, double zCoord,
                                  SpriteSet spriteSet, double xd, double yd, double zd)
    {
        super(level, xCoord, yCoord, zCoord, xd, yd, zd);

        this.spriteSet = spriteSet;

        // Lifetime in ticks (18 ticks = 0.9 seconds for 20 TPS)
        this.f_107225_ = 18;

        // Set initial velocity based on the direction vector and speed
        float speed = 4.0F; // units per second
        // A zero direction vector skips the rescale below. This avoids dividing by zero and keeps
        // the velocity already given to super.
        double len = Math.sqrt(xd * xd + yd * yd + zd * zd);
        if (len > 0)
        {
            // Unit direction times 4 / 20 gives 0.2 units per tick, whatever the magnitude of the
            // input vector.
            this.f_107215_ = (xd / len) * (speed / 20.0); // Convert to per-tick
            this.f_107216_ = (yd / len) * (speed / 20.0);
            this.f_107217_ = (zd / len) * (speed / 20.0);
        }

        // Size of the particle
        this.f_107663_ = 0.3F;

        // Friction
        this.f_172258_ = 0.8F;

        // Random rotation angle
        this.f_107231_ = (this.f_107223_.m_188501_() * 360.0F - 180.0F) * ((float) Math.PI / 180F);

        // Random rotation speed
        this.rotationSpeed = (float) (this.f_107223_.m_188583_() * 0.1);

        // Color
        this.f_107227_ = 0.23922F;
        this.f_107228_ = 0.17647F;
        this.f_107229_ = 0.0F;
        this.f_107230_ = 1.0F;

        // Set sprite
        this.m_108339_(spriteSet);

        this.f_107219_ = true;
    }

    @Override
    public void m_5989_()
    {
        // Drag runs after the base tick, so each tick keeps a tenth of the velocity: 0.2, then
        // 0.02, then 0.002.
        super.m_5989_();

        // Apply drag (particles slow down quickly)
        this.f_107215_ *= 0.1;
        this.f_107216_ *= 0.1;
        this.f_107217_ *= 0.1;

        // Additional drag when on ground
        if (this.f_107218_)
        {
            // Only the two horizontal components get the extra ground drag.
            this.f_107215_ *= 0.6;
            this.f_107217_ *= 0.6;
        }

        // Update rotation
        this.f_107204_ = this.f_107231_;
        // The old angle is stored before adding, so rotationSpeed is applied once per tick.
        this.f_107231_ += this.rotationSpeed;

        // Update sprite
        this.m_108339_(spriteSet);
    }

    @Override
    public ParticleRenderType m_7556_()
    {
        return ParticleRenderType.f_107431_;
    }

    @Override
    protected int m_6355_(float partialTicks)
    {
        // Full brightness (block and sky light 15)
        return 15728880; // Max brightness
    }

    // This class tells Minecraft “When a particle of this type needs to be created, create a CarroterasParticles instance.”
    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType>
    {
        private final SpriteSet sprites;

        public Provider(SpriteSet spriteSet)
        {
            this.sprites = spriteSet;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType particleType, @NotNull ClientLevel level, double x, double y, double z,
                                double dx, double dy, double dz)
        {
            // Each call makes a new particle that shares this provider's sprite set.
            return new CarroterasParticles(level, x, y, z, this.sprites, dx, dy, dz);
        }
    }
}
