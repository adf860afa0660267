/*
 * Smaller variant of MeteorUnrealFire, with explosion power 2 and a sphere drawn from the same
 * SPHERE_BLOCKS_FIRE list. It passes 10 rather than 14 to m_20254_ on the targets it hits.
 */
package adbreak.shadowlands.entity.projectile.meteor;

import adbreak.shadowlands.world.structure.util.SphereUtil;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;

public class MeteorUnrealFireSmall extends MeteorLikeProjectile
{
    public MeteorUnrealFireSmall(EntityType<? extends AbstractHurtingProjectile> pEntityType, Level pLevel)
    {
        super(pEntityType, pLevel);
    }

    @Override
    protected float getExplosionPower()
    {
        return 2.0f;
    }

    @Override
    protected void replaceBlocksAfterExplosion(ServerLevel serverLevel)
    {
        // The radius is 1 plus f_19796_.m_188503_(2), so a draw of 1 gives radius 2.
        SphereUtil.placeFullSphere(serverLevel, f_19796_, 1 + f_19796_.m_188503_(2), m_20183_(), MeteorUnrealFire.SPHERE_BLOCKS_FIRE, SphereUtil.REPLACE_MOTION_BLOCKING_DESTROYABLE);
    }

    @Override
    protected void doAttackHitEffects(Entity target)
    {
        target.m_20254_(10);
    }
}
