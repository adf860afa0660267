/*
 * Generates a ruin on shadow sands near the chunk centre: one central structure plus up to eight
 * short brick pillars on a ring around it. m_142674_ finds the surface at the rounded chunk centre
 * and stops if no surface is found or the probability roll fails. It then calls placeMainPillar
 * once and placeSmallPillar for each ring offset from generatePillarOffsets whose own surface
 * search succeeds. Every surface search goes through FindSurfaceUtil with the SHADOW_SANDS tag,
 * and the ring searches are bounded below by minY.
 */
package adbreak.shadowlands.world.feature.blob;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.world.structure.util.FeatureUtil;
import adbreak.shadowlands.world.structure.util.FindSurfaceUtil;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.ProbabilityFeatureConfiguration;

import org.joml.Vector2i;

public class PillarRuinsFeature extends Feature<ProbabilityFeatureConfiguration> {

    public PillarRuinsFeature(Codec<ProbabilityFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<ProbabilityFeatureConfiguration> context) {
        BlockPos posCenter = FeatureUtil.centerOfChunkRounded(context);
        WorldGenLevel level = context.m_159774_();
        ProbabilityFeatureConfiguration config = context.m_159778_();
        RandomSource random = context.m_225041_();

        posCenter = FindSurfaceUtil.findSurfaceWithoutFluid(posCenter, level, ModBlockTags.SHADOW_SANDS);
        // Both checks must pass before anything is placed: a missing surface or a roll at or above
        // config.f_67859_ returns false with the level untouched.
        if(!FindSurfaceUtil.didFindPosition(posCenter, level) || random.m_188501_() >= config.f_67859_) {
            return false;
        }

        // Place the main central pillar
        placeMainPillar(posCenter, level, random);

        // Place smaller surrounding pillars at random offsets
        int radiusMin = 5;
        int radiusMax = 7;
        List<Vector2i> pillarPositions = generatePillarOffsets(random, radiusMin, radiusMax);

        // Each ring search starts six blocks above the centre and stops at minY, six below, so
        // small pillars stay within six blocks of the centre's height on uneven ground.
        int heightOffset = 6;
        int minY = posCenter.m_123342_() - heightOffset;
        for (Vector2i pos2d : pillarPositions) {
            // Place a small pillar at each offset position
            BlockPos posForPillar = posCenter.m_7918_(pos2d.x(), heightOffset, pos2d.y());
            posForPillar = FindSurfaceUtil.findSurfaceWithoutFluid(posForPillar, level, ModBlockTags.SHADOW_SANDS, minY);
            if(!FindSurfaceUtil.didFindPosition(posForPillar, minY)) {
                continue;
            }

            placeSmallPillar(posForPillar, level, random);
        }

        return true;
    }

    private void placeMainPillar(BlockPos posCenter, WorldGenLevel level, RandomSource random) {
        // One time in four the centre is a single column: with a roll of 2, maxY is 7, giving
        // eight blocks at y 0 to 7 with Blocks.f_50450_ on top; otherwise a 2 by 2 cluster of
        // separate columns is built.
        if(random.m_188503_(4) == 0) {
            int maxY = 5 + random.m_188503_(4);
            for (int y = 0; y <= maxY; y++) {
                level.m_7731_(posCenter.m_6630_(y), y == maxY ? Blocks.f_50450_.m_49966_() : ModBlocks.SHADOW_BRICK_UNREAL.get().m_49966_(), 3);
            }
        }
        else {
            int maxHeightVariationBetweenPillars = 6;
            for (int x = 0; x < 2; x++) {
                for (int z = 0; z < 2; z++) {
                    BlockPos mainPillarPos = posCenter.m_7918_(x, maxHeightVariationBetweenPillars, z);
                    mainPillarPos = FindSurfaceUtil.findSurfaceWithoutFluid(mainPillarPos, level, ModBlockTags.SHADOW_SANDS, posCenter.m_123342_() - maxHeightVariationBetweenPillars);
                    // The bound is rolled again on every pass, so each column is at least six
                    // blocks tall and where it ends depends on a run of rolls rather than one
                    // fixed height.
                    for (int y = 0; y < 6 + random.m_188503_(4); y++) {
                        level.m_7731_(mainPillarPos.m_6630_(y), ModBlocks.SHADOW_BRICK_UNREAL.get().m_49966_(), 3);
                    }
                }
            }
        }
    }

    private void placeSmallPillar(BlockPos posForPillar, WorldGenLevel level, RandomSource random) {
        // This uses the same rerolled bound as the main cluster, so each column is at least two
        // blocks tall.
        for(int y = 0; y < 2 + random.m_188503_(3); y++) {
            level.m_7731_(posForPillar.m_6630_(y), ModBlocks.SHADOW_BRICK_UNREAL.get().m_49966_(), 3);
        }
    }

    // Generate pillar offsets at evenly spaced angles around a circle
    private List<Vector2i> generatePillarOffsets(RandomSource random, int minRadius, int maxRadius) {
        List<Vector2i> points = new ArrayList<>();
        // Eight points 45 degrees apart each get their own radius from minRadius to maxRadius. The
        // int casts truncate, so radius 7 at 45 degrees gives (4, 4) and the diagonal points sit
        // nearer the centre than the axis points.
        for (int i = 0; i < 8; i++) {
            double angle = Math.toRadians(i * 45); // Equal angular spacing
            int radius = random.m_188503_(maxRadius - minRadius + 1) + minRadius;
            int xOffset = (int) (radius * Math.cos(angle));
            int yOffset = (int) (radius * Math.sin(angle));
            points.add(new Vector2i(xOffset, yOffset));
        }
        return points;
    }

}
