/*
 * Deals depths-flame damage on a schedule that speeds up with the amplifier: m_6584_ picks the
 * ticks and m_6742_ applies the hit through the level's damage source.
 */
package adbreak.shadowlands.potion.effects;

import adbreak.shadowlands.entity.damage.ModDamageSources;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class EffectDepthsFlame extends MobEffect {
    public EffectDepthsFlame(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Higher amplifiers tick more often; every tick once the shift reaches zero
        int i = 20 >> amplifier;
        // The i == 0 test must come first, because modulo by zero would throw once amplifier 5 or
        // more shifts 20 down to 0.
        return i == 0 || duration % i == 0;
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        // Half a point per level: amplifier 0 gives 0.5, amplifier 2 gives 1.5.
        float dmg = 0.5f + pAmplifier * 0.5f;
        pLivingEntity.m_6469_(ModDamageSources.forLevel(pLivingEntity.m_9236_()).getDepthsFlameDamage(), dmg);
    }
}
