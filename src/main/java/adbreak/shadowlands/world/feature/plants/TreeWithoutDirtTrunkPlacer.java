/*
 * A trunk placer for tree configurations. The codec builds it from the three height values that
 * every trunk placer takes. Its type comes from the mod's registered trunk placer types. The trunk
 * method places one trunk block per level of the free height and never touches any position other
 * than those offsets from the start.
 */
package adbreak.shadowlands.world.feature.plants;

import adbreak.shadowlands.world.feature.ModTrunkPlacerTypes;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacerType;

/**
 * A straight trunk like the vanilla straight placer, but it leaves the block below as it is
 * instead of turning it into dirt, so trees keep their shadow sand or stone ground.
 */
public class TreeWithoutDirtTrunkPlacer extends TrunkPlacer {

    public static final Codec<TreeWithoutDirtTrunkPlacer> CODEC = RecordCodecBuilder.create(instance ->
            m_70305_(instance).apply(instance, TreeWithoutDirtTrunkPlacer::new));

    public TreeWithoutDirtTrunkPlacer(int pBaseHeight, int pHeightRandA, int pHeightRandB) {
        super(pBaseHeight, pHeightRandA, pHeightRandB);
    }

    @Override
    protected TrunkPlacerType<?> m_7362_() {
        // The registry entry is only resolved here, so it must already be registered when this is
        // called.
        return ModTrunkPlacerTypes.TREE_WITHOUT_DIRT_PLACER.get();
    }

    @Override
    public List<FoliagePlacer.FoliageAttachment> m_213934_(LevelSimulatedReader pLevel, BiConsumer<BlockPos, BlockState> pBlockSetter, RandomSource pRandom, int pFreeTreeHeight, BlockPos pPos, TreeConfiguration pConfig) {
        // The offsets run from 0 to pFreeTreeHeight - 1. A height of 5 gives offsets 0 through 4,
        // and a height of 0 places nothing.
        for (int i = 0; i < pFreeTreeHeight; ++i) {
            this.m_226187_(pLevel, pBlockSetter, pRandom, pPos.m_6630_(i), pConfig);
        }
        // The single foliage attachment sits at offset pFreeTreeHeight, just past the last trunk
        // block, with no radius change and no double trunk.
        return ImmutableList.of(new FoliagePlacer.FoliageAttachment(pPos.m_6630_(pFreeTreeHeight), 0, false));
    }
}
