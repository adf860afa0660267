// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.village.poi.PoiManager (only what the mod uses).
package net.minecraft.world.entity.ai.village.poi;

import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.LevelReader;

public class PoiManager {
    public void m_27056_(LevelReader level, BlockPos pos, int radius) {
    }

    public Stream<PoiRecord> m_27166_(Predicate<Holder<PoiType>> typePredicate, BlockPos pos, int distance, Occupancy occupancy) {
        // Always empty; Minecraft returns the points of interest within range.
        return Stream.empty();
    }

    public enum Occupancy {
        ANY
    }
}
