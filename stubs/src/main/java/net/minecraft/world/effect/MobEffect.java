// Stand-in for Minecraft 1.20.1: net.minecraft.world.effect.MobEffect (only what the mod uses).
package net.minecraft.world.effect;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.Util;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;

public class MobEffect {
    private final MobEffectCategory category;

    /**
     * Drops the colour, which Minecraft keeps for getColor.
     */
    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
    }

    public static MobEffect m_19453_(int id) {
        return BuiltInRegistries.f_256974_.m_7942_(id);
    }

    public static int m_19459_(MobEffect effect) {
        return BuiltInRegistries.f_256974_.m_7447_(effect);
    }

    /**
     * Does nothing; Minecraft runs vanilla effects' per-tick work here.
     */
    public void m_6742_(LivingEntity entity, int amplifier) {
    }

    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }

    public MobEffectCategory m_19483_() {
        return this.category;
    }

    public boolean m_19486_() {
        return this.category == MobEffectCategory.BENEFICIAL;
    }

    public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        return this;
    }

    public String m_19481_() {
        return Util.m_137492_("effect", BuiltInRegistries.f_256974_.m_7981_(this));
    }

    /**
     * Empty; Forge's list holds a milk bucket.
     */
    public List<ItemStack> getCurativeItems() {
        return new ArrayList<>();
    }
}
