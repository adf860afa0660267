/*
 * Builds the surface rule trees that pick the block for each surface position when terrain is
 * generated. Each rule is an ordered sequence in which the first branch whose condition passes
 * supplies the block. The list order in shadowlandsSurfaceRules therefore sets priority: a bedrock
 * band, three biome-specific blends, a deepslate band, then shared fallbacks for the ice biomes
 * and all other biomes. Every branch goes through the surfaceNoiseAbove and blockStateRule
 * helpers.
 */
package adbreak.shadowlands.datagen.biome;

import adbreak.shadowlands.block.ModBlocks;

import com.google.common.collect.ImmutableList;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Noises;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.VerticalAnchor;

public class ModSurfaceRules {
    /**
     * These static fields call get() as soon as the class is initialized, before either public
     * method runs.
     */
    private static final SurfaceRules.RuleSource BEDROCK = blockStateRule(Blocks.f_50752_);
    private static final SurfaceRules.RuleSource UNREAL_STONE = blockStateRule(ModBlocks.UNREAL_STONE.get());

    private static final SurfaceRules.RuleSource DEEPSLATE = blockStateRule(Blocks.f_152550_);
    private static final SurfaceRules.RuleSource SHADOW_SAND = blockStateRule(ModBlocks.SHADOW_SAND.get());
    private static final SurfaceRules.RuleSource SHADOW_STONE = blockStateRule(ModBlocks.SHADOW_STONE.get());
    private static final SurfaceRules.RuleSource SHADOW_DIRT = blockStateRule(ModBlocks.SHADOW_DIRT.get());
    private static final SurfaceRules.RuleSource INFESTED_SAND = blockStateRule(ModBlocks.INFESTED_SAND.get());
    private static final SurfaceRules.RuleSource ROBUST_SNOW = blockStateRule(ModBlocks.ROBUST_SNOW.get());
    private static final SurfaceRules.RuleSource ROBUST_ICE = blockStateRule(ModBlocks.ROBUST_ICE.get());

    public static SurfaceRules.RuleSource shadowlandsSurfaceRules() {
        // Where this condition holds, a ground rule gives its surface block; otherwise its
        // sequence falls back to SHADOW_STONE.
        SurfaceRules.ConditionSource scrapeForGround = SurfaceRules.m_189382_(0, 0);
        SurfaceRules.RuleSource generalGround = SurfaceRules.m_198272_(SurfaceRules.m_189394_(scrapeForGround, SHADOW_DIRT), SHADOW_STONE);

        // Noise at or above 1.9 gives infested sand, and from -0.95 up to 1.9 the two depth
        // branches apply. Below -0.95 nothing here matches, so later list entries decide.
        SurfaceRules.RuleSource shadowForest = SurfaceRules.m_198272_(
                SurfaceRules.m_189394_(SurfaceRules.m_189416_(ModBiomes.SHADOW_FOREST),
                        SurfaceRules.m_198272_(
                                SurfaceRules.m_189394_(surfaceNoiseAbove(1.9), INFESTED_SAND),
                                SurfaceRules.m_189394_(surfaceNoiseAbove(-0.95),
                                        SurfaceRules.m_198272_(
                                                SurfaceRules.m_189394_(SurfaceRules.f_189375_, generalGround),
                                                SurfaceRules.m_189394_(SurfaceRules.f_202169_, SHADOW_STONE)))
                        )
                )
        );

        // Same shape with higher bands: 2.3 and up is bare stone, 1.4 to 2.3 uses the depth
        // branches, and lower noise falls through to the shared rules.
        SurfaceRules.RuleSource shadowHighlands = SurfaceRules.m_198272_(
                SurfaceRules.m_189394_(SurfaceRules.m_189416_(ModBiomes.SHADOW_HIGHLANDS),
                        SurfaceRules.m_198272_(
                                SurfaceRules.m_189394_(surfaceNoiseAbove(2.3), SHADOW_STONE),
                                SurfaceRules.m_189394_(surfaceNoiseAbove(1.4),
                                        SurfaceRules.m_198272_(
                                                SurfaceRules.m_189394_(SurfaceRules.f_189375_, generalGround),
                                                SurfaceRules.m_189394_(SurfaceRules.f_202169_, SHADOW_STONE)))
                        )
                )
        );

        SurfaceRules.RuleSource infestedFields = SurfaceRules.m_198272_(
                SurfaceRules.m_189394_(SurfaceRules.m_189416_(ModBiomes.INFESTED_FIELDS),
                        SurfaceRules.m_198272_(
                                SurfaceRules.m_189394_(surfaceNoiseAbove(1.6), INFESTED_SAND),
                                SurfaceRules.m_189394_(surfaceNoiseAbove(1.2),
                                        SurfaceRules.m_198272_(
                                                SurfaceRules.m_189394_(SurfaceRules.f_189375_, generalGround),
                                                SurfaceRules.m_189394_(SurfaceRules.f_202169_, SHADOW_STONE)))
                        )
                )
        );

        ImmutableList.Builder<SurfaceRules.RuleSource> list = ImmutableList.builder();
        // Placed first so that, between the world bottom and five blocks above it, the bedrock
        // gradient wins over every biome rule.
        list.add(SurfaceRules.m_189394_(SurfaceRules.m_189403_("bedrock_floor", VerticalAnchor.m_158921_(), VerticalAnchor.m_158930_(5)), BEDROCK));
        list.add(SurfaceRules.m_189394_(SurfaceRules.m_189425_(), shadowForest));
        list.add(SurfaceRules.m_189394_(SurfaceRules.m_189425_(), shadowHighlands));
        list.add(SurfaceRules.m_189394_(SurfaceRules.m_189425_(), infestedFields));
        // Placed after the biome rules, so between absolute heights 0 and 8 it only applies where
        // those rules produced nothing.
        list.add(SurfaceRules.m_189394_(SurfaceRules.m_189403_("deepslate", VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(8)), DEEPSLATE));

        SurfaceRules.RuleSource snow = SurfaceRules.m_198272_(SurfaceRules.m_189394_(scrapeForGround, ROBUST_SNOW), SHADOW_STONE);
        SurfaceRules.RuleSource ice = SurfaceRules.m_198272_(SurfaceRules.m_189394_(scrapeForGround, ROBUST_ICE), SHADOW_STONE);
        SurfaceRules.RuleSource sand = SurfaceRules.m_198272_(SurfaceRules.m_189394_(scrapeForGround, SHADOW_SAND), SHADOW_STONE);
        // Shared fallback for the first depth condition: both ice biomes get snow and every other
        // biome gets shadow sand, each with stone wherever the ground check fails.
        list.add(SurfaceRules.m_189394_(SurfaceRules.m_189425_(),
                SurfaceRules.m_189394_(SurfaceRules.f_189375_, SurfaceRules.m_198272_(
                        SurfaceRules.m_189394_(SurfaceRules.m_189416_(ModBiomes.ICE_PEAKS), snow),
                        SurfaceRules.m_189394_(SurfaceRules.m_189416_(ModBiomes.ICE_PLAINS), snow),
                        sand))));

        // Mirrors the rule above for the second depth condition, using ice in the ice biomes and
        // plain shadow stone elsewhere.
        list.add(SurfaceRules.m_189394_(SurfaceRules.m_189425_(),
                SurfaceRules.m_189394_(SurfaceRules.f_202169_, SurfaceRules.m_198272_(
                        SurfaceRules.m_189394_(SurfaceRules.m_189416_(ModBiomes.ICE_PEAKS), ice),
                        SurfaceRules.m_189394_(SurfaceRules.m_189416_(ModBiomes.ICE_PLAINS), ice),
                        SHADOW_STONE))));

        return SurfaceRules.m_198272_(list.build().toArray(SurfaceRules.RuleSource[]::new));
    }

    /**
     * Unreality uses one unconditional rule, with no bedrock band or biome checks.
     */
    public static SurfaceRules.RuleSource unrealitySurfaceRules() {
        return UNREAL_STONE;
    }

    /**
     * Divides by 8.25 before testing, so 1.9 becomes about 0.230 and -0.95 about -0.115. The
     * Double.MAX_VALUE upper bound leaves the range open above.
     */
    private static SurfaceRules.ConditionSource surfaceNoiseAbove(double pThreshold) {
        return SurfaceRules.m_189412_(Noises.f_189256_, pThreshold / 8.25, Double.MAX_VALUE);
    }

    private static SurfaceRules.RuleSource blockStateRule(Block pBlock) {
        return SurfaceRules.m_189390_(pBlock.m_49966_());
    }
}
