/*
 * Larger variant of MeteorUnrealGold, with explosion power 8 instead of 6 and no block placement.
 * It applies the same two effects for longer.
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

public class MeteorUnrealGoldLarge extends MeteorLikeProjectile
{
    public MeteorUnrealGoldLarge(EntityType<? extends AbstractHurtingProjectile> pEntityType, Level pLevel)
    {
        super(pEntityType, pLevel);
    }

    @Override
    protected float getExplosionPower()
    {
        return 8.0f;
    }

    /**
     * Left empty, so the mob griefing check in the base class has nothing to gate here.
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
            // This gives 200 ticks of REALITY_BOUND, twice the smaller meteor's 100, and 180 ticks
            // of UNREAL_DAMAGE at amplifier 1 rather than 80.
            livingTarget.m_147207_(new MobEffectInstance(ModEffects.REALITY_BOUND.get(), 200), this.m_19749_());
            livingTarget.m_147207_(new MobEffectInstance(ModEffects.UNREAL_DAMAGE.get(), 180, 1), this.m_19749_());
        }
    }
}
