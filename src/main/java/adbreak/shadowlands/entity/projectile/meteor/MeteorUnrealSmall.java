/*
 * Meteor with explosion power 2 that places no blocks and gives living non-owner targets a single
 * UNREAL_DAMAGE effect.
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

public class MeteorUnrealSmall extends MeteorLikeProjectile
{
    public MeteorUnrealSmall(EntityType<? extends AbstractHurtingProjectile> pEntityType, Level pLevel)
    {
        super(pEntityType, pLevel);
    }

    @Override
    protected float getExplosionPower()
    {
        return 2.0f;
    }

    /**
     * Left empty, so any block damage comes only from the explosion.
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
            // The effect lasts 160 ticks at amplifier 2. This is the only UNREAL_DAMAGE among
            // these meteors above amplifier 1.
            livingTarget.m_147207_(new MobEffectInstance(ModEffects.UNREAL_DAMAGE.get(), 160, 2), this.m_19749_());
        }
    }
}
