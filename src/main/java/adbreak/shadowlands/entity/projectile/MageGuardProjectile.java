/*
 * Mage guard shot that whoever hits it can send back, and that explodes on any impact. A hit turns
 * it along the attacker's look and makes the attacker its owner. Hitting a mage guard of either
 * kind hands the hit to that guard's own handler. After any impact the server explodes the shot
 * and removes it.
 */
package adbreak.shadowlands.entity.projectile;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.entity.entities.shadow.EntityMageGuard;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealMageGuard;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class MageGuardProjectile extends FireballLikeProjectile
{
    public MageGuardProjectile(EntityType<? extends AbstractHurtingProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public MageGuardProjectile(LivingEntity pShooter, Level pLevel) {
        super(ModEntities.PROJECTILE_MAGE_GUARD.get(), pShooter, pLevel);
    }

    /**
     * Sources the projectile is immune to are ignored. With an attacking entity, the server sets
     * velocity to the attacker's look and acceleration to a tenth of it (look (0, 0, 1) gives (0,
     * 0, 0.1)) and makes that entity owner. Returns true on both sides when there is an attacker,
     * false when there is none.
     */
    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        if (this.m_6673_(pSource)) return false;

        // deflect projectile
        this.m_5834_();
        Entity entity = pSource.m_7639_();
        if (entity != null) {
            if (!m_9236_().f_46443_) {
                Vec3 ownerLook = entity.m_20154_();
                m_20256_(ownerLook);
                f_36813_ = ownerLook.f_82479_ * 0.1d;
                f_36814_ = ownerLook.f_82480_ * 0.1d;
                f_36815_ = ownerLook.f_82481_ * 0.1d;
                m_5602_(entity);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Mage guards of both kinds handle the hit themselves, given the projectile and owner; other
     * targets take normal damage.
     */
    @Override
    protected void attackHitEntity(Entity target, Entity owner) {
        if (target instanceof EntityMageGuard mageGuard) {
            mageGuard.attackFromMageGuardProjectile(this, owner);
        } else if (target instanceof EntityUnrealMageGuard unrealMageGuard) {
            unrealMageGuard.attackFromMageGuardProjectile(this, owner);
        } else {
            super.attackHitEntity(target, owner);
        }
    }

    @Override
    protected DamageSource getDamageSource(Entity owner) {
        return ModDamageSources.forLevel(m_9236_()).getScepterDamage(this, owner);
    }

    /**
     * Runs after the base hit handling, so damage from an entity hit comes first. Then comes a
     * power 1.0 explosion without fire, credited to the owner or the projectile, and removal.
     */
    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);

        if (!m_9236_().f_46443_) {
            makeExplosion();
            m_146870_();
        }
    }

    private void makeExplosion()
    {
        m_9236_().m_255391_(
                getDamageSourceEntity(),
                m_20185_(),
                m_20186_(),
                m_20189_(),
                1.0f,
                false,
                Level.ExplosionInteraction.MOB
        );
    }

    /**
     * Velocity multiplier the base class applies each tick; a value above 1 makes the shot speed
     * up.
     */
    @Override
    protected float m_6884_() {
        return 1.2f;
    }
}
