/*
 * Deals shadow-magic damage on the same 20 >> amplifier schedule as the flame effects.
 * EffectShadowVirusSpread extends this class and reuses both methods.
 */
package adbreak.shadowlands.potion.effects;

import adbreak.shadowlands.entity.damage.ModDamageSources;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class EffectShadowVirus extends MobEffect {
    public EffectShadowVirus(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        int i = 20 >> amplifier;
        return i == 0 || duration % i == 0;
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        // Above level one the damage grows with current health, capped at 4
        float dmg = pAmplifier == 0 ? 1f : Math.min(1f + pLivingEntity.m_21223_() * 0.01f, 4);
        pLivingEntity.m_6469_(ModDamageSources.forLevel(pLivingEntity.m_9236_()).getShadowMagicDamage(), dmg);
    }
}
