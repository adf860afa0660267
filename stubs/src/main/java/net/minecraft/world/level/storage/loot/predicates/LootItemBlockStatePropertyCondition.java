// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition (only what the mod uses).
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.world.level.block.Block;

public class LootItemBlockStatePropertyCondition {
    public static Builder m_81769_(Block block) {
        return new Builder();
    }

    public static class Builder implements LootItemCondition.Builder {
        public Builder m_81784_(StatePropertiesPredicate.Builder properties) {
            return this;
        }

        @Override
        public LootItemCondition m_6409_() {
            return context -> true;
        }
    }
}
