package dev.draravex.watcher.util;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ViewUtil
{
    public static boolean isInSight(LivingEntity pov, LivingEntity entity)
    {
        // Entities in different levels never count as in sight.
        if (pov.m_9236_() != entity.m_9236_())
            return false;

        AABB aabb = entity.m_20191_();

        // Check if any of a few points of the bounding box are in sight
        @SuppressWarnings("DataFlowIssue")
        var p = entity.m_20182_();
        var maxY = aabb.f_82292_;
        var minY = aabb.f_82289_;

        var mid = (maxY + minY) / 2;

        // The points lie on the entity's vertical axis at the top, bottom and middle of its box.
        // One clear ray to any of them is enough.
        var points = new Vec3[]{
                new Vec3(p.f_82479_, maxY, p.f_82481_),
                new Vec3(p.f_82479_, minY, p.f_82481_),
                new Vec3(p.f_82479_, mid, p.f_82481_)
        };

        boolean visible = false;

        for (var v : points)
        {
            if (canSee(pov, pov.m_146892_(), v, pov.m_9236_()))
            {
                visible = true;
                break;
            }
        }

        if (!visible)
            return false;

        // ----- Check if entity is in pov's field of view -----
        var lookDir = pov.m_20154_();
        lookDir = new Vec3(lookDir.f_82479_, 0, lookDir.f_82481_).m_82541_();

        // Only take into account x and z to account for entity up and down
        var entityDir = pov.m_20182_().m_82505_(entity.m_20182_());
        // The direction is flattened to the horizontal plane and normalised, so height differences
        // do not affect the dot product.
        entityDir = new Vec3(entityDir.f_82479_, 0, entityDir.f_82481_).m_82541_();

        double dot = lookDir.m_82526_(entityDir);

        // For unit vectors, a dot product above 0.5 means an angle under 60 degrees.
        return dot > 0.5;
    }

    // Raycast to see if there is any obstacles between point 1 and 2
    private static boolean canSee(LivingEntity pov, Vec3 p1, Vec3 p2, Level level)
    {
        // Return false if the points are more than 128 blocks apart
        if (p1.m_82554_(p2) > 128)
            return false;

        // Only COLLIDER block shapes stop the ray and fluids are ignored, so water does not hide
        // an entity.
        BlockHitResult result = level.m_45547_(new ClipContext(p1, p2, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, pov));

        // Check if ray trace continued until there wasn't any obstacles
        return result.m_6662_() == HitResult.Type.MISS;
    }
}
