/*
 * Places a roughly conical pile of blocks on the surface found from the feature's origin, but only
 * after the subclass accepts the ground there. The height and base radius are drawn once per call.
 * Each layer's radius then shrinks linearly toward the top. Every position inside a layer's disc
 * gets a block that the subclass chooses afresh.
 */
package adbreak.shadowlands.world.feature.blob;

import adbreak.shadowlands.world.structure.util.FindSurfaceUtil;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * A cone-shaped spike standing on valid ground, 4 to 9 blocks high with a base radius of 1 to 2.5.
 * Subclasses choose the ground and the block of each placed position.
 */
public abstract class BaseSpikeFeature extends Feature<NoneFeatureConfiguration> {

    public BaseSpikeFeature(Codec<NoneFeatureConfiguration> pCodec) {
        super(pCodec);
    }

    protected abstract boolean isValidGround(BlockState state);

    protected abstract Block getSpikeBlock(RandomSource random);

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        BlockPos pos = FindSurfaceUtil.findNonAirWithoutFluid(context.m_159777_(), level);
        // Returns false and places nothing when no surface was found or when the subclass rejects
        // the ground state read for the found position.
        if (!FindSurfaceUtil.didFindPosition(pos, level) || !isValidGround(level.m_8055_(pos.m_7495_()))) {
            return false;
        }
        int height = 4 + random.m_188503_(6);
        float baseRadius = 1.0F + random.m_188503_(4) * 0.5F;
        // Starts one layer down so the spike is anchored in the ground.
        for (int y = -1; y < height; y++) {
            // Layer y=-1 uses the full base radius, just like y=0. Example with base 2.0 and
            // height 4: the radii for y=-1 to 3 are 2.0, 2.0, 1.5, 1.0 and 0.5, so the top layer
            // is never zero.
            float radius = baseRadius * (height - Math.max(y, 0)) / height;
            int r = (int) Math.ceil(radius);
            for (int x = -r; x <= r; x++) {
                for (int z = -r; z <= r; z++) {
                    // The 0.5 slack rounds the disc. At radius 1.0 the limit is 1.5, which lets in
                    // the centre and its four edge neighbours but no corners. At radius 0.5 only
                    // the centre is left.
                    if (x * x + z * z <= radius * radius + 0.5F) {
                        // getSpikeBlock is called for each position, so one spike may mix several
                        // blocks.
                        level.m_7731_(pos.m_7918_(x, y, z), getSpikeBlock(random).m_49966_(), 2);
                    }
                }
            }
        }
        return true;
    }
}
