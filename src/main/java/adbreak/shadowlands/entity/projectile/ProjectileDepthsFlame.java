/*
 * A fireball-like projectile that puts a DEPTHS_FLAME effect on living entities it hits and, on
 * every hit result, tries to spawn an UNREAL_DEPTHS_FLAME entity at its own position. flameCount
 * records how many flames it has spawned so far and picks the duration of the next one. The count
 * is written to the CompoundTag under "FlameCount" and read back from it, so the shorter follow-up
 * duration survives a save and reload. Both hit handlers do their work only when
 * m_9236_().f_46443_ is false.
 */
package adbreak.shadowlands.entity.projectile;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.potion.ModEffects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class ProjectileDepthsFlame extends FireballLikeProjectile {
    /**
     * Number of flames spawned by this projectile; starts at 0 and is only ever increased.
     */
    private int flameCount;

    public ProjectileDepthsFlame(EntityType<? extends AbstractHurtingProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public ProjectileDepthsFlame(LivingEntity pShooter, Level pLevel) {
        super(ModEntities.PROJECTILE_DEPTHS_FLAME.get(), pShooter, pLevel);
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        if (!this.m_9236_().f_46443_) {
            Entity target = pResult.m_82443_();
            if (target instanceof LivingEntity livingTarget) {
                // The effect lasts 5 * 20 = 100 ticks at amplifier 1, with m_19749_() passed as
                // the source entity.
                livingTarget.m_147207_(new MobEffectInstance(ModEffects.DEPTHS_FLAME.get(), 5 * 20, 1), this.m_19749_());
            }
        }
    }

    @Override
    protected DamageSource getDamageSource(Entity owner) {
        return ModDamageSources.forLevel(this.m_9236_()).getDepthsFlameDamage(this, owner);
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        if (!this.m_9236_().f_46443_) {
            // createOpt yields an Optional, so when it is empty nothing is spawned and flameCount
            // is left unchanged.
            ModEntities.createOpt(ModEntities.UNREAL_DEPTHS_FLAME, this.m_9236_())
                    .ifPresent(depthsFlame -> {
                        // The first flame gets 8 * 20 = 160 ticks and each later one 6 * 20 = 120.
                        // For example, two hits spawn a 160-tick flame and then a 120-tick one.
                        int duration = this.flameCount > 0 ? 6 * 20 : 8 * 20;
                        depthsFlame.initTemporary(this.m_19749_(), this.m_20182_(), duration);
                        this.m_9236_().m_7967_(depthsFlame);
                        // The count is raised only after the spawn, so the next hit sees this
                        // flame included.
                        this.flameCount++;
                    });
        }
    }

    @Override
    protected float m_6884_() {
        return 1.35F;
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128405_("FlameCount", this.flameCount);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.flameCount = pCompound.m_128451_("FlameCount");
    }
}
