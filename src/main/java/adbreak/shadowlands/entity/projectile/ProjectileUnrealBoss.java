/*
 * A fireball-like boss projectile that adds an UNREAL_DAMAGE effect to living entities it damages,
 * other than its owner. On any server-side hit it explodes once at the exact hit location and then
 * removes itself. Its damage comes from the unreal scepter projectile damage in ModDamageSources.
 */
package adbreak.shadowlands.entity.projectile;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.potion.ModEffects;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUnrealBoss extends FireballLikeProjectile {

    public ProjectileUnrealBoss(EntityType<? extends AbstractHurtingProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public ProjectileUnrealBoss(LivingEntity pShooter, Level pLevel) {
        super(ModEntities.PROJECTILE_UNREAL_BOSS.get(), pShooter, pLevel);
    }

    @Override
    protected DamageSource getDamageSource(Entity owner) {
        return ModDamageSources.forLevel(this.m_9236_()).getUnrealScepterProjectileDamage(this, owner);
    }

    @Override
    protected void attackHitEntity(Entity target, Entity owner) {
        super.attackHitEntity(target, owner);
        // The owner check keeps the shooter from getting the effect if the projectile strikes it.
        if (target != owner && target instanceof LivingEntity livingEntity) {
            // The effect lasts 12 * 20 = 240 ticks at amplifier 1, sourced from m_19749_().
            livingEntity.m_147207_(new MobEffectInstance(ModEffects.UNREAL_DAMAGE.get(), 12 * 20, 1), this.m_19749_());
        }
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        if (!this.m_9236_().f_46443_) {
            float explosionPower = 4.0F;
            // Uses the hit location rather than the projectile's own position, unlike
            // ProjectileIceBoss.
            Vec3 location = pResult.m_82450_();
            // Power 4 with the false flag and ExplosionInteraction.MOB; this projectile itself is
            // passed as the source entity.
            this.m_9236_().m_255391_(this, location.m_7096_(), location.m_7098_(), location.m_7094_(), explosionPower, false, Level.ExplosionInteraction.MOB);
            // Removal right after the explosion means each projectile explodes once, whatever it
            // hit.
            this.m_146870_();
        }
    }

    @Override
    protected float m_6884_() {
        return 1.3F;
    }
}
