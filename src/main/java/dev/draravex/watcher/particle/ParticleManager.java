package dev.draravex.watcher.particle;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ParticleManager
{
    /**
     * Spawns density particles per 0.1 square block of the body's side, at random points of it,
     * moving outward. Only a client level draws them.
     */
    public static void addParticlesAroundSelf(ParticleOptions particle, int density, Entity entity)
    {
        Vec3 centre = entity.m_20182_().m_82549_(new Vec3(0, entity.m_20206_() / 2, 0));
        int count = (int) Math.ceil(density * entity.m_20205_() * entity.m_20206_() * 10);
        for (int i = 0; i < count; i++)
        {
            Vec3 pos = new Vec3(entity.m_20208_(1.0), entity.m_20187_(), entity.m_20262_(1.0));
            Vec3 dir = centre.m_82505_(pos);
            entity.m_9236_().m_7106_(particle, pos.f_82479_, pos.f_82480_, pos.f_82481_, dir.f_82479_, dir.f_82480_, dir.f_82481_);
        }
    }
}
