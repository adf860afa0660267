/*
 * A fireball-like projectile that puts an ETERNAL_FLAME effect on living entities it hits and, on
 * every hit result, tries to spawn an ETERNAL_FLAME entity at its position. Each spawned flame
 * after the first gets a shorter duration based on flameCount, which is stored under "FlameCount"
 * in the CompoundTag so the reduction carries across save and load. Both hit handlers act only
 * when m_9236_().f_46443_ is false.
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

public class ProjectileEternalFlame extends FireballLikeProjectile {
    /**
     * Flames spawned so far; it is read before each spawn and incremented after it.
     */
    private int flameCount;

    public ProjectileEternalFlame(EntityType<? extends AbstractHurtingProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public ProjectileEternalFlame(LivingEntity pShooter, Level pLevel) {
        super(ModEntities.PROJECTILE_ETERNAL_FLAME.get(), pShooter, pLevel);
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        if (!this.m_9236_().f_46443_) {
            Entity target = pResult.m_82443_();
            if (target instanceof LivingEntity livingTarget) {
                // The effect lasts 20 * 4 = 80 ticks at amplifier 1, sourced from m_19749_().
                livingTarget.m_147207_(new MobEffectInstance(ModEffects.ETERNAL_FLAME.get(), 20 * 4, 1), this.m_19749_());
            }
        }
    }

    @Override
    protected DamageSource getDamageSource(Entity owner) {
        return ModDamageSources.forLevel(this.m_9236_()).getEternalFlameDamage(this, owner);
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        if (!this.m_9236_().f_46443_) {
            // If createOpt returns an empty Optional, no flame is spawned and the count does not
            // advance.
            ModEntities.createOpt(ModEntities.ETERNAL_FLAME, this.m_9236_()).ifPresent(eternalFlame -> {
                eternalFlame.init(this.m_19749_(), this.m_20182_());
                // The first flame keeps whatever duration init gave it; only later flames are
                // overridden here.
                if (this.flameCount > 0) {
                    // The duration is 240 ticks minus 40 per earlier flame, never below 160.
                    // Traced: a count of 1 gives max(160, 200) = 200, a count of 2 gives 160, and
                    // a count of 3 gives max(160, 120) = 160.
                    eternalFlame.setDuration(Math.max(8 * 20, 12 * 20 - this.flameCount * 2 * 20));
                }
                this.m_9236_().m_7967_(eternalFlame);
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
