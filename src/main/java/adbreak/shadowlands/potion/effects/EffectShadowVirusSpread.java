/*
 * Extends the shadow virus so a damaging tick can also infect neighbours. After the parent's
 * damage it looks up its own instance on the holder. At remaining durations that are multiples of
 * 20, it gives matching entities within 4 blocks a copy with three quarters of the remaining
 * duration and the same amplifier.
 */
package adbreak.shadowlands.potion.effects;

import adbreak.shadowlands.entity.util.MobTypes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.AABB;

public class EffectShadowVirusSpread extends EffectShadowVirus {
    public EffectShadowVirusSpread(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        super.m_6742_(pLivingEntity, pAmplifier);

        // Once per second, pass a shorter copy of the effect to a few nearby non-shadow entities
        MobEffectInstance currentEffect = pLivingEntity.m_21124_(this);
        // The null check covers a holder without this effect. A remaining duration of 400 spreads
        // 300 ticks; 410 spreads nothing.
        if (currentEffect != null && currentEffect.m_19557_() > 0 && currentEffect.m_19557_() % 20 == 0) {
            AABB aabb = pLivingEntity.m_20191_().m_82400_(4);
            int durationToSpread = (int) (currentEffect.m_19557_() * 0.75f);
            List<LivingEntity> spreadTo = new ArrayList<>();
            // Amplifier 0 allows at most 2 new hosts and amplifier 1 at most 3; this is passed as
            // the limit on collected entities.
            int maxSpread = 2 + currentEffect.m_19564_();

            // The holder itself is excluded, so it never re-applies the effect to itself.
            pLivingEntity.m_9236_().m_260826_(EntityTypeTest.m_156916_(LivingEntity.class), aabb,
                    MobTypes.TARGET_BASE.and(e -> e != pLivingEntity).and(MobTypes.NON_SHADOW_ENTITIES),
                    spreadTo, maxSpread);

            spreadTo.forEach(livingEntity -> livingEntity.m_7292_(new MobEffectInstance(this, durationToSpread, currentEffect.m_19564_())));
        }
    }
}
