/*
 * Defines a small shearable bush that sits at a random offset inside its block. It accepts
 * succulent-tagged ground in addition to what BushBlock already allows.
 */
package adbreak.shadowlands.block.plant;

import adbreak.shadowlands.data.ModBlockTags;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.IForgeShearable;

@SuppressWarnings("deprecation")
public class BlockShadowSucculent extends BushBlock implements IForgeShearable {

    /**
     * 12 by 12 wide and 8 high, inset 2 pixels from each side of the block.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 8.0D, 14.0D);

    public BlockShadowSucculent() {
        super(
              BlockBehaviour.Properties
                    .m_284310_()
                    .m_284180_(MapColor.f_283915_)
                    .m_280170_()
                    .m_60910_()
                    .m_60966_()
                    .m_60918_(SoundType.f_56740_)
                    .m_222979_(OffsetType.XYZ)
                    .m_278166_(PushReaction.DESTROY)
        );
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Moves the selection box by the same per-position offset the state uses, so the box
        // follows the plant rather than staying centred.
        Vec3 offset = state.m_60824_(world, pos);
        return SHAPE.m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
    }

    @Override
    protected boolean m_6266_(BlockState state, BlockGetter world, BlockPos pos) {
        // The state passed here is the ground block. Either the inherited rule or the succulent
        // tag allows placement.
        return super.m_6266_(state, world, pos) || state.m_204336_(ModBlockTags.PLANT_SUCCULENT_GROWS_ON);
    }
}
