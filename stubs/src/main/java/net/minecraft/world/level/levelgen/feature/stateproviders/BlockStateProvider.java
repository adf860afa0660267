// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider (only what the mod uses).
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockStateProvider {
    /** Only built: no job encodes or decodes a state provider. */
    public static final Codec<BlockStateProvider> f_68747_ = Codec.unit(() -> null);

    public static SimpleStateProvider m_191382_(Block block) {
        return m_191384_(block.m_49966_());
    }

    public static SimpleStateProvider m_191384_(BlockState state) {
        return new SimpleStateProvider(state);
    }

    public abstract BlockState m_213972_(RandomSource random, BlockPos pos);
}
