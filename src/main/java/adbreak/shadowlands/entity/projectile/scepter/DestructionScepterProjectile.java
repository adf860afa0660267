/*
 * Projectile that explodes at its own position both after hurting a living target and after
 * striking a block. Its damage uses ModDamageSources' energy projectile damage, with the
 * projectile itself standing in when there is no owner. Both paths share makeExplosion, which does
 * nothing unless ProjectileHitUtil.allowMobGriefing agrees.
 */
package adbreak.shadowlands.entity.projectile.scepter;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.entity.util.ProjectileHitUtil;

import java.util.Objects;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class DestructionScepterProjectile extends ScepterProjectile {

    public DestructionScepterProjectile(EntityType<? extends ScepterProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public DestructionScepterProjectile(LivingEntity pShooter, Level pLevel) {
        super(ModEntities.PROJECTILE_SCEPTER_DESTRUCTION.get(), pShooter, pLevel);
    }

    @Override
    protected DamageSource getDamageSource(Entity owner, Entity target) {
        // requireNonNullElse replaces a null owner with this projectile, so the second entity
        // passed is never null.
        return ModDamageSources.forLevel(this.m_9236_()).getEnergyProjectileDamage(this,
                Objects.requireNonNullElse(owner, this));
    }

    @Override
    protected void doPostHurtEffects(LivingEntity pTarget) {
        // super.doPostHurtEffects is not called, so the explosion is the only post-hurt effect.
        this.makeExplosion();
    }

    private void makeExplosion() {
        if (ProjectileHitUtil.allowMobGriefing(this)) {
            // Fire is set only when m_188503_(5) returns 0; the 1.3f power,
            // ExplosionInteraction.MOB and getDamageSourceEntity as the source are the same for
            // every blast.
            boolean pFire = this.f_19796_.m_188503_(5) == 0;
            this.m_9236_().m_255391_(this.getDamageSourceEntity(), this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    1.3f, pFire, Level.ExplosionInteraction.MOB);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        // super.m_8060_ always runs first; the explosion and m_146870_ follow only when f_46443_
        // is false.
        if (!this.m_9236_().f_46443_) {
            this.makeExplosion();
            this.m_146870_();
        }
    }
}
