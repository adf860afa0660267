/*
 * Ice crystal that pulls with ICE_MIND_CONTROL particles and gives FREEZING_DAMAGE to attack
 * targets touching it.
 */
package adbreak.shadowlands.entity.projectile.gravity;

import adbreak.shadowlands.particle.ModParticleTypes;
import adbreak.shadowlands.potion.ModEffects;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class EntityGravityCrystalIce extends BaseGravityCrystal {
    public EntityGravityCrystalIce(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected SimpleParticleType getParticleType() {
        return ModParticleTypes.ICE_MIND_CONTROL.get();
    }

    @Override
    protected void attackEntityInBoundingBox(LivingEntity target) {
        // 300 ticks at amplifier 2, credited to the owner if one resolves; applied again on each
        // call while the target stays in the box.
        target.m_147207_(new MobEffectInstance(ModEffects.FREEZING_DAMAGE.get(), 300, 2), m_19749_());
    }

    /**
     * Empty, so at the end of its duration the crystal only goes through m_146870_, with no
     * explosion.
     */
    @Override
    protected void onRemoved() {
    }
}
