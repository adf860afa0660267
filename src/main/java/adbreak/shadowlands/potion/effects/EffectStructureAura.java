/*
 * Marks an entity with an aura that does nothing per tick, because m_6584_ returns false, and that
 * getCurativeItems leaves without cures. Other effects come through hasEffectThatPreventsTeleport,
 * which reads the amplifier, and the public SPEED_MODIFIER constant.
 */
package adbreak.shadowlands.potion.effects;

import adbreak.shadowlands.potion.ModEffects;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class EffectStructureAura extends MobEffect {
    public static final float SPEED_MODIFIER = 0.025f;

    public EffectStructureAura(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return false;
    }

    // Only amplified auras block teleporting
    public static boolean hasEffectThatPreventsTeleport(LivingEntity livingEntity) {
        // An entity without the aura gets false; amplifier 0 also gives false, amplifier 1 or more
        // true.
        MobEffectInstance effect = livingEntity.m_21124_(ModEffects.STRUCTURE_AURA.get());
        if (effect != null) {
            return effect.m_19564_() > 0;
        }
        return false;
    }

    @Override
    public List<ItemStack> getCurativeItems() {
        // A fresh empty list on each call means no curative item, milk included, removes this
        // effect.
        return new ArrayList<>();
    }
}
