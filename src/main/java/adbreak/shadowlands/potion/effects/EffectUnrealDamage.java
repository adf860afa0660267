/*
 * Deals unreal-magic damage on a fixed 20-tick schedule, so the amplifier raises only the damage,
 * not the rate.
 */
package adbreak.shadowlands.potion.effects;

import adbreak.shadowlands.entity.damage.ModDamageSources;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class EffectUnrealDamage extends MobEffect {
    public EffectUnrealDamage(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        int i = 20;
        // Unlike the other damage effects, nothing is shifted by the amplifier here, so the
        // divisor is never zero.
        return duration % i == 0;
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        // Amplifier 0 deals 1.0, amplifier 2 deals 2.0.
        pLivingEntity.m_6469_(ModDamageSources.forLevel(pLivingEntity.m_9236_()).getUnrealMagicDamage(), 1f + (pAmplifier * 0.5f));
    }
}
