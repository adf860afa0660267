/*
 * Clears both shadow-virus effects from its holder on every tick, since m_6584_ returns true
 * unconditionally. The removal is a public static method, so it can run without an instance of
 * this effect.
 */
package adbreak.shadowlands.potion.effects;

import adbreak.shadowlands.potion.ModEffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class EffectShadowProtection extends MobEffect {
    public EffectShadowProtection(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        removeShadowVirus(pLivingEntity);
    }

    public static void removeShadowVirus(LivingEntity pLivingEntity) {
        // Each removal is guarded by its own presence check, so either effect, both or neither may
        // be present.
        if (pLivingEntity.m_21023_(ModEffects.SHADOW_VIRUS.get()))
            pLivingEntity.m_21195_(ModEffects.SHADOW_VIRUS.get());
        if (pLivingEntity.m_21023_(ModEffects.SHADOW_VIRUS_SPREAD.get()))
            pLivingEntity.m_21195_(ModEffects.SHADOW_VIRUS_SPREAD.get());
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }
}
