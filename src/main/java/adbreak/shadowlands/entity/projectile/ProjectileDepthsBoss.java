/*
 * Depths boss shot: a fireball-like projectile that deals explosive projectile damage to entities
 * it hits and explodes wherever it lands.
 */
package adbreak.shadowlands.entity.projectile;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.damage.ModDamageSources;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

public class ProjectileDepthsBoss extends FireballLikeProjectile
{
    public ProjectileDepthsBoss(EntityType<? extends AbstractHurtingProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public ProjectileDepthsBoss(LivingEntity pShooter, Level pLevel) {
        super(ModEntities.PROJECTILE_DP_BOSS.get(), pShooter, pLevel);
    }

    @Override
    protected DamageSource getDamageSource(Entity owner) {
        return ModDamageSources.forLevel(m_9236_()).getExplosiveProjectileDamage(this, owner);
    }

    @Override
    protected void m_6532_(HitResult pResult)
    {
        super.m_6532_(pResult);

        // Server only: a power 1.8 explosion at the exact hit point, credited to the projectile.
        // The mob griefing result for the owner fills the explosion's fire flag. The projectile is
        // removed right after.
        if (!m_9236_().f_46443_)
        {
            boolean griefing = ForgeEventFactory.getMobGriefingEvent(m_9236_(), this.m_19749_());
            float explosionPower = 1.8f;

            Vec3 location = pResult.m_82450_();
            m_9236_().m_255391_(this, location.m_7096_(), location.m_7098_(), location.m_7094_(), explosionPower, griefing, Level.ExplosionInteraction.MOB);

            m_146870_();
        }
    }

    /**
     * Per-tick velocity multiplier; 1.3 accelerates faster than the mage guard shot's 1.2.
     */
    @Override
    protected float m_6884_() {
        return 1.3f;
    }
}
