/*
 * Gold crystal that pulls with gold fragment particles, gives UNREAL_DAMAGE to attack targets
 * touching it, and explodes when its duration runs out.
 */
package adbreak.shadowlands.entity.projectile.gravity;

import adbreak.shadowlands.particle.ModParticleTypes;
import adbreak.shadowlands.potion.ModEffects;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class EntityGravityCrystalGold extends BaseGravityCrystal {
    public EntityGravityCrystalGold(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected SimpleParticleType getParticleType() {
        return ModParticleTypes.GOLD_FRAGMENT.get();
    }

    @Override
    protected void attackEntityInBoundingBox(LivingEntity target) {
        // 300 ticks at amplifier 2, credited to the owner, which may be null; applied again on
        // each call while the target stays inside.
        target.m_147207_(new MobEffectInstance(ModEffects.UNREAL_DAMAGE.get(), 300, 2), m_19749_());
    }

    @Override
    protected void onRemoved() {
        // Power 8 with ExplosionInteraction.MOB. It is credited to the owner when one resolves,
        // and to the crystal otherwise.
        final float explosionPower = 8.0f;
        m_9236_().m_255391_(m_19749_() != null ? m_19749_() : this, m_20185_(), m_20186_(), m_20189_(), explosionPower, false, Level.ExplosionInteraction.MOB);
    }
}
