// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.biome.MobSpawnSettings (only what the mod uses).
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.util.random.Weight;
import net.minecraft.util.random.WeightedEntry;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class MobSpawnSettings {
    private final Map<MobCategory, List<SpawnerData>> spawners;

    private MobSpawnSettings(Map<MobCategory, List<SpawnerData>> spawners) {
        this.spawners = spawners;
    }

    public static class SpawnerData implements WeightedEntry {
        private final EntityType<?> type;
        private final int minCount;
        private final int maxCount;
        private final Weight weight;

        public SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
            // The type is kept as given, while Minecraft's constructor swaps a MISC-category type
            // for the pig.
            this.type = type;
            this.weight = Weight.m_146282_(weight);
            this.minCount = minCount;
            this.maxCount = maxCount;
        }

        @Override
        public Weight m_142631_() {
            return weight;
        }
    }

    public static class Builder {
        private final Map<MobCategory, List<SpawnerData>> spawners = new EnumMap<>(MobCategory.class);

        public Builder m_48376_(MobCategory category, SpawnerData data) {
            spawners.computeIfAbsent(category, c -> new ArrayList<>()).add(data);
            return this;
        }

        public MobSpawnSettings m_48381_() {
            return new MobSpawnSettings(spawners);
        }
    }
}
