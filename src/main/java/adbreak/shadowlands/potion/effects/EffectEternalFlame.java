/*
 * Uses the same amplifier-driven tick schedule as the depths flame and deals eternal-flame damage,
 * which starts higher but grows more slowly per level.
 */
package adbreak.shadowlands.potion.effects;

import adbreak.shadowlands.entity.damage.ModDamageSources;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class EffectEternalFlame extends MobEffect {
    public EffectEternalFlame(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Amplifier 1 fires every 10 ticks and amplifier 4 every tick, since 20 >> 4 is 1.
        int i = 20 >> amplifier;
        return i == 0 || duration % i == 0;
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        // Amplifier 0 gives 1.0, amplifier 4 gives 2.0.
        float dmg = 1f + pAmplifier * 0.25f;
        pLivingEntity.m_6469_(ModDamageSources.forLevel(pLivingEntity.m_9236_()).getEternalFlameDamage(), dmg);
    }
}
