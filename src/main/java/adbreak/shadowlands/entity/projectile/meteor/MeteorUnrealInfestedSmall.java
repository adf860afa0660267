/*
 * Smaller variant of MeteorUnrealInfested, with explosion power 2 and a sphere drawn from the
 * shared SPHERE_BLOCKS_INFESTED list. It gives living non-owner targets a shorter
 * SHADOW_VIRUS_SPREAD.
 */
package adbreak.shadowlands.entity.projectile.meteor;

import adbreak.shadowlands.potion.ModEffects;
import adbreak.shadowlands.world.structure.util.SphereUtil;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;

public class MeteorUnrealInfestedSmall extends MeteorLikeProjectile
{
    public MeteorUnrealInfestedSmall(EntityType<? extends AbstractHurtingProjectile> pEntityType, Level pLevel)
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
        // The radius is 1 plus f_19796_.m_188503_(3); a draw of 2 gives radius 3. That matches the
        // larger variant's rule when its draw is 0.
        SphereUtil.placeFullSphere(serverLevel, f_19796_, 1 + f_19796_.m_188503_(3), m_20183_(), MeteorUnrealInfested.SPHERE_BLOCKS_INFESTED, SphereUtil.REPLACE_MOTION_BLOCKING_DESTROYABLE);
    }

    @Override
    protected void doAttackHitEffects(Entity target)
    {
        if (target instanceof LivingEntity livingTarget)
        {
            // SHADOW_VIRUS_SPREAD drops to 200 ticks from 300, still at amplifier 2, while
            // UNREAL_DAMAGE stays at 80 ticks and amplifier 1.
            livingTarget.m_147207_(new MobEffectInstance(ModEffects.SHADOW_VIRUS_SPREAD.get(), 200, 2), this.m_19749_());
            livingTarget.m_147207_(new MobEffectInstance(ModEffects.UNREAL_DAMAGE.get(), 80, 1), this.m_19749_());
        }
    }
}
