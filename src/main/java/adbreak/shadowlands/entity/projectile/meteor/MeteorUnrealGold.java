/*
 * Meteor with explosion power 6 that places no blocks and gives living non-owner targets two
 * effects, REALITY_BOUND and UNREAL_DAMAGE.
 */
package adbreak.shadowlands.entity.projectile.meteor;

import adbreak.shadowlands.potion.ModEffects;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;

public class MeteorUnrealGold extends MeteorLikeProjectile
{
    public MeteorUnrealGold(EntityType<? extends AbstractHurtingProjectile> pEntityType, Level pLevel)
    {
        super(pEntityType, pLevel);
    }

    @Override
    protected float getExplosionPower()
    {
        return 6.0f;
    }

    /**
     * Left empty, so even when mob griefing is allowed, only the explosion changes the world.
     */
    @Override
    protected void replaceBlocksAfterExplosion(ServerLevel serverLevel)
    {
    }

    @Override
    protected void doAttackHitEffects(Entity target)
    {
        if (target instanceof LivingEntity livingTarget)
        {
            // REALITY_BOUND lasts 100 ticks at the default amplifier, and UNREAL_DAMAGE lasts 80
            // ticks at amplifier 1; both are credited to m_19749_().
            livingTarget.m_147207_(new MobEffectInstance(ModEffects.REALITY_BOUND.get(), 100), this.m_19749_());
            livingTarget.m_147207_(new MobEffectInstance(ModEffects.UNREAL_DAMAGE.get(), 80, 1), this.m_19749_());
        }
    }
}
