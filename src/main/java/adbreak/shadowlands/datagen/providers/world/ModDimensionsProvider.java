/*
 * Builds the two custom dimension types and registers each one under its key from ModDimensions
 * when the datagen bootstrap runs. bootstrap is the only entry point. The two private factories
 * each return a fresh DimensionType and share no state.
 */
package adbreak.shadowlands.datagen.providers.world;

import adbreak.shadowlands.world.dimension.ModDimensions;

import java.util.OptionalLong;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.dimension.DimensionType;

public class ModDimensionsProvider {

    /**
     * Receives the context for the dimension type registry and pairs each key with the value built
     * by its matching factory below.
     */
    public static void bootstrap(BootstapContext<DimensionType> context) {
        context.m_255272_(ModDimensions.SHADOWLANDS_TYPE, shadowlandsDimType());
        context.m_255272_(ModDimensions.UNREALITY_TYPE, unrealityDimType());
    }

    private static DimensionType shadowlandsDimType() {
        // The vertical range runs from minY -64 to -64 + 384 - 1 = 319. The game requires minY and
        // height to be multiples of 16, so any change must keep that. fixedTime 0 pins the clock
        // so it never advances. The monster settings turn off piglin safety and raids and use a
        // constant light test of 7. Their block light limit of 15 means block light alone never
        // stops monster spawns.
        return new DimensionType(
                OptionalLong.of(0L),      // fixedTime
                false,                    // hasSkyLight
                false,                    // hasCeiling
                false,                    // ultraWarm
                true,                     // natural
                1.0D,                     // coordinateScale (shadowlands uses 1.0)
                false,                    // bedWorks
                true,                     // respawnAnchorWorks
                -64,                      // minY
                384,                      // height
                384,                      // logicalHeight
                BlockTags.f_13058_,       // infiniburn
                ModDimensions.EFFECTS_SHADOWLANDS,  // effectsLocation
                0.1F,                     // ambientLight (dark)
                new DimensionType.MonsterSettings(false, false, ConstantInt.m_146483_(7), 15) // monsterSettings
        );
    }

    private static DimensionType unrealityDimType() {
        // Unreality spans Y 0 to 0 + 256 - 1 = 255, again in multiples of 16. Unlike the
        // shadowlands, natural is false here. Its monster settings use a uniform light test from 0
        // to 7 and a block light limit of 0, so any block light at a position prevents monster
        // spawns there.
        return new DimensionType(
                OptionalLong.of(0L),      // fixedTime
                false,                    // hasSkyLight
                false,                    // hasCeiling
                false,                    // ultraWarm
                false,                    // natural
                1.0D,                     // coordinateScale (1:1 with shadowlands)
                false,                    // bedWorks
                true,                     // respawnAnchorWorks
                0,                        // minY
                256,                      // height
                256,                      // logicalHeight
                BlockTags.f_13060_,       // infiniburn
                ModDimensions.EFFECTS_UNREALITY,  // effectsLocation
                0.0F,                     // ambientLight (darkest)
                new DimensionType.MonsterSettings(false, false, UniformInt.m_146622_(0, 7), 0) // monsterSettings
        );
    }
}
