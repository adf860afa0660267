/*
 * Faces its placer like any BlockHorizontal, and creates its block entity from a supplied type.
 * Because of its render shape, the block entity's renderer draws it instead of a static block
 * model.
 */
package adbreak.shadowlands.block.regular;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Statue or furniture drawn by GeckoLib from the block entity of the given type.
 */
public class BlockDecoModel extends BlockHorizontal implements EntityBlock {

    /**
     * The supplier is resolved only when a block entity is created, not when the block is
     * constructed.
     */
    private final Supplier<? extends BlockEntityType<?>> type;

    public BlockDecoModel(BlockBehaviour.Properties pProperties, Supplier<? extends BlockEntityType<?>> type) {
        super(pProperties);
        this.type = type;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return type.get().m_155264_(pPos, pState);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // ENTITYBLOCK_ANIMATED leaves the static block model undrawn, so the block is visible only
        // through its block entity renderer.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }
}
