/*
 * Deals a fixed one point of freezing damage whenever m_6584_ allows, so the amplifier changes
 * only how often it hits, not how hard.
 */
package adbreak.shadowlands.potion.effects;

import adbreak.shadowlands.entity.damage.ModDamageSources;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class EffectFreezingDamage extends MobEffect {
    public EffectFreezingDamage(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // The interval halves per level, giving 20, 10, 5, 2 and 1; from amplifier 5 it is 0,
        // which the i == 0 test turns into every tick instead of a division by zero.
        int i = 20 >> amplifier;
        return i == 0 || duration % i == 0;
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        pLivingEntity.m_6469_(ModDamageSources.forLevel(pLivingEntity.m_9236_()).getFreezingDamage(), 1);
    }
}
