// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.dimension.DimensionType (only what the mod uses).
package net.minecraft.world.level.dimension;

import java.util.OptionalLong;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.block.Block;

/**
 * This record accepts any heights, whereas Minecraft's DimensionType throws IllegalStateException
 * when height is below 16, height or minY is not a multiple of 16, or logicalHeight exceeds
 * height.
 */
public record DimensionType(OptionalLong fixedTime, boolean hasSkyLight, boolean hasCeiling, boolean ultraWarm, boolean natural, double coordinateScale, boolean bedWorks, boolean respawnAnchorWorks, int minY, int height, int logicalHeight, TagKey<Block> infiniburn, ResourceLocation effectsLocation, float ambientLight, MonsterSettings monsterSettings) {
    public static final int f_156652_ = 2031;
    public static final int f_156653_ = -2032;

    public static double m_63908_(DimensionType from, DimensionType to) {
        return from.coordinateScale / to.coordinateScale;
    }

    public record MonsterSettings(boolean piglinSafe, boolean hasRaids, IntProvider monsterSpawnLightTest, int monsterSpawnBlockLightLimit) {
    }
}
