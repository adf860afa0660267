/*
 * Upgraded explosive projectile: after hurting a living target it explodes at its own position and
 * then once at each other living entity gathered in a box around that target. A block hit gives a
 * single blast at its position. Damage attribution matches the basic version, with the projectile
 * standing in for a missing owner. Each blast goes through makeExplosion, so
 * ProjectileHitUtil.allowMobGriefing gates every one of them separately.
 */
package adbreak.shadowlands.entity.projectile.scepter;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.entity.util.ProjectileHitUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.BlockHitResult;

public class DestructionScepterUpgradeProjectile extends ScepterProjectile {

    public DestructionScepterUpgradeProjectile(EntityType<? extends ScepterProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public DestructionScepterUpgradeProjectile(LivingEntity pShooter, Level pLevel) {
        super(ModEntities.PROJECTILE_SCEPTER_DESTRUCTION_UPGRADE.get(), pShooter, pLevel);
    }

    @Override
    protected DamageSource getDamageSource(Entity owner, Entity target) {
        return ModDamageSources.forLevel(this.m_9236_()).getEnergyProjectileDamage(this,
                Objects.requireNonNullElse(owner, this));
    }

    @Override
    protected void doPostHurtEffects(LivingEntity pTarget) {
        this.makeExplosion(this.m_20185_(), this.m_20186_(), this.m_20189_());
        // The first blast at the projectile's own position runs even for a null pTarget; only the
        // follow-up blasts need the target.
        if (pTarget != null) {
            List<LivingEntity> targets = new ArrayList<>();
            // The query box comes from pTarget.m_20191_().m_82400_(2.0), results land in targets
            // with 3 as the final argument, and the filter keeps MobTypes.attackTargetsForEntity
            // for the owner while excluding pTarget itself, since the blast above already sits at
            // the hit point.
            this.m_9236_().m_260826_(EntityTypeTest.m_156916_(LivingEntity.class),
                    pTarget.m_20191_().m_82400_(2.0),
                    MobTypes.attackTargetsForEntity(this.m_19749_()).and(entity -> entity != pTarget),
                    targets, 3);
            for (LivingEntity target : targets) {
                this.makeExplosion(target.m_20185_(), target.m_20186_(), target.m_20189_());
            }
        }
    }

    /**
     * Taking coordinates lets every blast share the same gate, power and fire check; fire is
     * decided anew per call, so one hit can produce some burning blasts and some not.
     */
    private void makeExplosion(double x, double y, double z) {
        if (ProjectileHitUtil.allowMobGriefing(this)) {
            boolean pFire = this.f_19796_.m_188503_(5) == 0;
            this.m_9236_().m_255391_(this.getDamageSourceEntity(), x, y, z, 1.3f, pFire,
                    Level.ExplosionInteraction.MOB);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        // As with entity hits, the blast and m_146870_ run only when f_46443_ is false, after
        // super.m_8060_.
        if (!this.m_9236_().f_46443_) {
            this.makeExplosion(this.m_20185_(), this.m_20186_(), this.m_20189_());
            this.m_146870_();
        }
    }
}
