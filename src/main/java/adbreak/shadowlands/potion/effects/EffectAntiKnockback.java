/*
 * Declares an effect whose m_6742_ body is empty and whose m_6584_ returns false for every
 * duration and amplifier; beyond that it carries only a category and colour.
 */
package adbreak.shadowlands.potion.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class EffectAntiKnockback extends MobEffect {
    public EffectAntiKnockback(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {

    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return false;
    }
}
