/*
 * Structure processor that randomly ages decorative bookshelves as a template is placed. Each
 * DECO_BOOKSHELF block either becomes an empty shelf, becomes the default state of
 * Blocks.f_50033_, or stays as it is; every other block passes through untouched and consumes no
 * draw. One shared instance serves as both the processor and the codec's decoded value, since it
 * holds no state.
 */
package adbreak.shadowlands.world.structure.processors;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.world.structure.ModStructureProcessors;
import adbreak.shadowlands.world.structure.util.BlockStateUtil;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.jetbrains.annotations.Nullable;

public class BookshelfDungeonVariants extends StructureProcessor {
    public static final BookshelfDungeonVariants PROCESSOR = new BookshelfDungeonVariants();
    public static final Codec<BookshelfDungeonVariants> CODEC = Codec.unit(() -> PROCESSOR);

    /**
     * Chances read as 1 in N. The empty shelf wins when a draw below 11 is zero (1/11, about
     * 9.1%). The second roll happens only if the first fails, so it lands on 10/11 x 1/19 =
     * 10/209, about 4.8%, which leaves about 86.1% of shelves unchanged.
     */
    public static final int CHANCE_EMPTY_BOOKSHELF = 11;
    public static final int CHANCE_COBWEB = 19;

    @Override
    public StructureTemplate.StructureBlockInfo process(LevelReader levelReader, BlockPos jigsawPiecePos, BlockPos jigsawPieceBottomCenterPos, StructureTemplate.StructureBlockInfo blockInfoLocal, StructureTemplate.StructureBlockInfo blockInfoGlobal, StructurePlaceSettings structurePlaceSettings, @Nullable StructureTemplate structureTemplate) {
        // Drawn from the random source the settings supply for this block's position.
        RandomSource random = structurePlaceSettings.m_230326_(blockInfoGlobal.f_74675_());

        BlockState currentState = blockInfoGlobal.f_74676_();
        Block currentBlock = currentState.m_60734_();

        if (currentBlock == ModBlocks.DECO_BOOKSHELF.get()) {
            if (random.m_188503_(CHANCE_EMPTY_BOOKSHELF) == 0) {
                // Null block-entity data goes with the new state, so any data the shelf carried is
                // dropped.
                return new StructureTemplate.StructureBlockInfo(blockInfoGlobal.f_74675_(), BlockStateUtil.transferBlockStateProperties(currentState, ModBlocks.DECO_BOOKSHELF_EMPTY.get()), null);
            } else if (random.m_188503_(CHANCE_COBWEB) == 0) {
                // Only the default state is used here, so none of the shelf's properties carry
                // over.
                return new StructureTemplate.StructureBlockInfo(blockInfoGlobal.f_74675_(), Blocks.f_50033_.m_49966_(), null);
            }
        }

        // Non-shelf blocks, and shelves that miss both rolls, are returned as the same object.
        return blockInfoGlobal;
    }

    @Override
    protected StructureProcessorType<?> m_6953_() {
        return ModStructureProcessors.BOOKSHELF_DUNGEON_VARIANTS.get();
    }
}
