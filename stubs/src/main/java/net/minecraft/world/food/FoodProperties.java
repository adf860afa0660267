// Stand-in for Minecraft 1.20.1: net.minecraft.world.food.FoodProperties (only what the mod uses).
package net.minecraft.world.food;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.world.effect.MobEffectInstance;

// Plain: an item is food when it has these; only the effects are read.
public class FoodProperties {
    private final List<Pair<Supplier<MobEffectInstance>, Float>> effects;

    FoodProperties(List<Pair<Supplier<MobEffectInstance>, Float>> effects) {
        this.effects = effects;
    }

    /** As Forge has it: each call builds the effects anew from their suppliers. */
    public List<Pair<MobEffectInstance, Float>> m_38749_() {
        return effects.stream().map(e -> Pair.of(e.getFirst().get(), e.getSecond())).toList();
    }

    public static class Builder {
        private final List<Pair<Supplier<MobEffectInstance>, Float>> effects = new ArrayList<>();

        public Builder m_38760_(int nutrition) {
            return this;
        }

        public Builder m_38758_(float saturationModifier) {
            return this;
        }

        public Builder m_38757_() {
            return this;
        }

        public Builder effect(Supplier<MobEffectInstance> effect, float probability) {
            effects.add(Pair.of(effect, probability));
            return this;
        }

        public Builder m_38765_() {
            return this;
        }

        public FoodProperties m_38767_() {
            return new FoodProperties(List.copyOf(effects));
        }
    }
}
