/*
 * Structure processor that turns about one in fifteen decorative bookshelves of a placed template
 * into empty shelves, leaving every other block as it was. It is a stateless singleton: the codec
 * always yields PROCESSOR, and m_6953_ reports the matching registered type.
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.jetbrains.annotations.Nullable;

public class BookshelfVariants extends StructureProcessor {
    public static final BookshelfVariants PROCESSOR = new BookshelfVariants();
    public static final Codec<BookshelfVariants> CODEC = Codec.unit(() -> PROCESSOR);

    /**
     * A shelf becomes empty when a draw below 15 equals zero, so 1/15, about 6.7% of shelves,
     * change. Unlike BookshelfDungeonVariants, there is no second roll.
     */
    public static final int CHANCE_EMPTY_BOOKSHELF = 15;


    @Override
    public StructureTemplate.StructureBlockInfo process(LevelReader levelReader, BlockPos jigsawPiecePos, BlockPos jigsawPieceBottomCenterPos, StructureTemplate.StructureBlockInfo blockInfoLocal, StructureTemplate.StructureBlockInfo blockInfoGlobal, StructurePlaceSettings structurePlaceSettings, @Nullable StructureTemplate structureTemplate) {
        // Drawn from the random source the settings supply for this block's position.
        RandomSource random = structurePlaceSettings.m_230326_(blockInfoGlobal.f_74675_());

        BlockState currentState = blockInfoGlobal.f_74676_();
        Block currentBlock = currentState.m_60734_();

        // The block is compared by reference to the registered shelf block, so any other block
        // skips the roll and consumes no draw.
        if (currentBlock == ModBlocks.DECO_BOOKSHELF.get()) {
            if (random.m_188503_(CHANCE_EMPTY_BOOKSHELF) == 0) {
                // The empty shelf keeps the properties of currentState and carries null
                // block-entity data.
                return new StructureTemplate.StructureBlockInfo(blockInfoGlobal.f_74675_(), BlockStateUtil.transferBlockStateProperties(currentState, ModBlocks.DECO_BOOKSHELF_EMPTY.get()), null);
            }
        }

        // Unmatched blocks, and shelves that miss the roll, are returned unchanged.
        return blockInfoGlobal;
    }

    @Override
    protected StructureProcessorType<?> m_6953_() {
        return ModStructureProcessors.BOOKSHELF_VARIANTS.get();
    }
}
