// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.functions.ExplorationMapFunction (only what the mod uses).
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.saveddata.maps.MapDecoration;

public class ExplorationMapFunction {
    public static Builder m_80554_() {
        return new Builder();
    }

    public static class Builder extends LootItemConditionalFunction.Builder<Builder> {
        public Builder m_210658_(TagKey<Structure> destination) {
            return this;
        }

        public Builder m_80573_(MapDecoration.Type decoration) {
            return this;
        }

        public Builder m_80569_(int zoom) {
            return this;
        }

        public Builder m_80575_(boolean skipKnownStructures) {
            return this;
        }

        @Override
        protected Builder m_6477_() {
            return this;
        }

        @Override
        public LootItemFunction m_7453_() {
            return null;
        }
    }
}
