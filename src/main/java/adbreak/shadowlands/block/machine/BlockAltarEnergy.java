/*
 * Block for an altar energy source with a fixed level, given at construction. The level is shared
 * with the AltarEnergyBlockEntity it creates and exposed through IAltarEnergy. Its state carries
 * NEEDS_PARTICLE, false by default, and while it is true each m_214162_ call emits one ALTAR_USAGE
 * particle. A ticker is attached only when pLevel.m_5776_() is false, and it hands each entity to
 * AltarEnergyHandler.serverTick.
 */
package adbreak.shadowlands.block.machine;

import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.entity.blockentity.altar.AltarEnergyBlockEntity;
import adbreak.shadowlands.entity.blockentity.altar.AltarEnergyHandler;
import adbreak.shadowlands.particle.ModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class BlockAltarEnergy extends BaseEntityBlock implements IAltarEnergy {

    /**
     * Fixed for each block instance. The same value goes to getEnergyLevel and to every block
     * entity this block creates.
     */
    private final int level;

    /**
     * The box gives a centred footprint 0.4 of a block wide, from 0.3 to 0.7, and is 0.55 of a
     * block tall.
     */
    private static final VoxelShape SHAPE = Shapes.m_83048_(
            0.3f, 0, 0.3f,
            0.7f, 0.55f, 0.7f
    );

    /**
     * Reuses the library property f_61443_ under a local name, so it must still be added in
     * m_7926_ like any other property.
     */
    public static final BooleanProperty NEEDS_PARTICLE = BlockStateProperties.f_61443_;

    public BlockAltarEnergy(BlockBehaviour.Properties pProperties, int level) {
        super(pProperties);
        this.level = level;
        // A newly placed block starts with no particle.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(NEEDS_PARTICLE, false));
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public int getEnergyLevel() {
        return level;
    }


    /**
     * Spawns the particle signalling an entity has used the altar
     */
    @Override
    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom) {
        // This method is called on the client side
        if (pState.m_61143_(NEEDS_PARTICLE)){
            // The particle appears at the middle of the block, pos plus 0.5 on each axis, with an
            // upward speed of 0.3 and none sideways.
            pLevel.m_7106_(ModParticleTypes.ALTAR_USAGE.get(), pPos.m_123341_() + 0.5, pPos.m_123342_() + 0.5, pPos.m_123343_() + 0.5, 0.0D, 0.3D, 0.0D);
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Without this registration, the constructor's default state and the getValue call in
        // m_214162_ would both throw.
        pBuilder.m_61104_(NEEDS_PARTICLE);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        if (pLevel.m_5776_()) {
            return null;
        }
        else {
            // m_152132_ is given ALTAR_ENERGY as the expected type, so the cast in the lambda
            // assumes the ticked entity is an AltarEnergyBlockEntity. The lambda ignores the
            // level, position and state.
            return m_152132_(pBlockEntityType, ModBlockEntities.ALTAR_ENERGY.get(),
                    (pLevel1, pPos, pState1, pBlockEntity) ->
                            AltarEnergyHandler.serverTick((AltarEnergyBlockEntity) pBlockEntity));
        }
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // Builds the entity directly so it can receive this block's level, rather than going
        // through the registered type's factory.
        return new AltarEnergyBlockEntity(pPos, pState, level);
    }
}
