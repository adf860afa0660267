/*
 * Scepter projectile that summons an ICE_SOUL, with reflection turned on, where it strikes.
 * Hurting an entity triggers the summon through the post-hurt hook. A block hit summons on the
 * server and then removes the projectile.
 */
package adbreak.shadowlands.entity.projectile;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.projectile.scepter.ScepterProjectile;
import adbreak.shadowlands.entity.util.SummonUtil;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class IceSoulSummoningProjectile extends ScepterProjectile
{
    public IceSoulSummoningProjectile(EntityType<? extends ScepterProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public IceSoulSummoningProjectile(LivingEntity pShooter, Level pLevel) {
        super(ModEntities.PROJECTILE_ICE_SOUL_SUMMONING.get(), pShooter, pLevel);
    }

    @Override
    protected void doPostHurtEffects(LivingEntity pTarget) {
        summonEntity();
    }

    /**
     * Removing the projectile right after summoning means each block impact summons at most once.
     */
    @Override
    protected void m_8060_(BlockHitResult pResult)
    {
        super.m_8060_(pResult);

        if (!m_9236_().f_46443_)
        {
            summonEntity();
            m_146870_();
        }
    }

    /**
     * Nothing is summoned if the entity cannot be created. Otherwise it spawns at the projectile's
     * current position.
     */
    private void summonEntity()
    {
        ModEntities.createOpt(ModEntities.ICE_SOUL, m_9236_()).ifPresent(entity ->
        {
            entity.setReflection(true);
            SummonUtil.summonEntityAndInit(m_9236_(), entity, m_20097_(), m_20185_(), m_20186_(), m_20189_());
        });
    }
}
