// Stand-in for Minecraft 1.20.1: net.minecraft.world.food.FoodProperties (only what the mod uses).
package net.minecraft.world.food;

import java.util.function.Supplier;
import net.minecraft.world.effect.MobEffectInstance;

// Plain: an item is food when it has these; their values are never read.
public class FoodProperties {
    FoodProperties() {
    }

    public static class Builder {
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
            return this;
        }

        public Builder m_38765_() {
            return this;
        }

        public FoodProperties m_38767_() {
            return new FoodProperties();
        }
    }
}
