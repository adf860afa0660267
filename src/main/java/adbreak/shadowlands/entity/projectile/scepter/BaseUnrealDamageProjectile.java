/*
 * Projectile base that, after the inherited hurt effects, may also apply ModEffects.UNREAL_DAMAGE
 * to the living target it hit. initChanceForEffect sets a chance value and a duration in seconds,
 * and doPostHurtEffects reads both on each hit. m_7380_ writes the two values into a CompoundTag
 * under fixed keys and m_7378_ reads the same keys back, so the settings persist alongside the
 * inherited state. Until initChanceForEffect is called both fields stay 0, which keeps the effect
 * off.
 */
package adbreak.shadowlands.entity.projectile.scepter;

import adbreak.shadowlands.potion.ModEffects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class BaseUnrealDamageProjectile extends ScepterProjectile {
    /**
     * The effect lands when f_19796_.m_188503_(chanceForEffect) returns 0; a value of 0 or less
     * turns the effect off entirely.
     */
    private int chanceForEffect;
    private int effectDurationSeconds;

    protected BaseUnrealDamageProjectile(EntityType<? extends ScepterProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    protected BaseUnrealDamageProjectile(EntityType<? extends ScepterProjectile> pEntityType, double pX, double pY,
            double pZ, Level pLevel) {
        super(pEntityType, pX, pY, pZ, pLevel);
    }

    protected BaseUnrealDamageProjectile(EntityType<? extends ScepterProjectile> pEntityType, LivingEntity pShooter,
            Level pLevel) {
        super(pEntityType, pShooter, pLevel);
    }

    public void initChanceForEffect(int chance, int duration) {
        this.chanceForEffect = chance;
        this.effectDurationSeconds = duration;
    }

    @Override
    protected void doPostHurtEffects(LivingEntity pTarget) {
        super.doPostHurtEffects(pTarget);
        // The > 0 test short-circuits first, so m_188503_ is never given 0 or a negative bound;
        // with a chance of 4 the call must return 0 for the effect to land.
        if (this.chanceForEffect > 0 && this.f_19796_.m_188503_(this.chanceForEffect) == 0) {
            // MobEffectInstance counts duration in ticks, 20 per second, so a stored duration of 3
            // becomes 60; m_19749_ is credited as the source of the effect.
            pTarget.m_147207_(
                    new MobEffectInstance(ModEffects.UNREAL_DAMAGE.get(), this.effectDurationSeconds * 20),
                    this.m_19749_());
        }
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128405_("EffectChance", this.chanceForEffect);
        pCompound.m_128405_("EffectDuration", this.effectDurationSeconds);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.chanceForEffect = pCompound.m_128451_("EffectChance");
        this.effectDurationSeconds = pCompound.m_128451_("EffectDuration");
    }

}
