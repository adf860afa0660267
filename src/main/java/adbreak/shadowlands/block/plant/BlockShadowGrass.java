/*
 * Plant block with a fixed outline box that follows the state's offset, and with placement rules
 * that two block tags widen beyond the inherited bush rule.
 */
package adbreak.shadowlands.block.plant;

import adbreak.shadowlands.data.ModBlockTags;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.IForgeShearable;

/**
 * Shearable grass-like plant (shadow grass, shadow fern, frozen bush) that also stands on shadow
 * ground and surface snow.
 */
public class BlockShadowGrass extends BushBlock implements IForgeShearable {

    /**
     * The box runs from 2 to 14 on x and z and from 0 to 13 on y, in the units Block.m_49796_
     * takes. It is built once and shared.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 13.0D, 14.0D);

    public BlockShadowGrass(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    /**
     * SHAPE is shifted by the Vec3 that the state gives for this world and position, so the box
     * follows that position's offset.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Vec3 offset = state.m_60824_(world, pos);
        return SHAPE.m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
    }

    /**
     * A block below is accepted if the BushBlock rule accepts it; only if that fails are the
     * PLANT_SHADOW_GROWS_ON and SURFACE_SNOW tags checked.
     */
    @Override
    protected boolean m_6266_(BlockState state, BlockGetter world, BlockPos pos) {
        return super.m_6266_(state, world, pos) || state.m_204336_(ModBlockTags.PLANT_SHADOW_GROWS_ON)
                || state.m_204336_(ModBlockTags.SURFACE_SNOW);
    }
}
