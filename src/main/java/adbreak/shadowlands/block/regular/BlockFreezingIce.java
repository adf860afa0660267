/*
 * Ice block that gives living entities stepping on it a FREEZING_DAMAGE effect and reports its own
 * path type to mob navigation. A boolean SPREAD state separates spreading ice from inert ice, and
 * two static helpers build either state from the registered block. Ticking happens on the server
 * only: the ticker hands the block entity, level and position to FreezingIceTicker.serverTick, and
 * it is returned only when the block entity type is FREEZING_ICE.
 */
package adbreak.shadowlands.block.regular;

import adbreak.shadowlands.block.ModBlockPathTypes;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.entity.ModEntityTags;
import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.entity.blockentity.structure.FreezingIceBlockEntity;
import adbreak.shadowlands.entity.blockentity.structure.FreezingIceTicker;
import adbreak.shadowlands.potion.ModEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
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
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

import org.jetbrains.annotations.Nullable;

/**
 * Ice that chills whoever walks on it without protecting boots. With SPREAD set, its block entity
 * freezes the surroundings a few times through FreezingIceTicker.
 */
public class BlockFreezingIce extends BaseEntityBlock {

    /**
     * Block state flag. The constructor's default state makes it false.
     */
    public static final BooleanProperty SPREAD = BooleanProperty.m_61465_("spread");

    public BlockFreezingIce(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // A plain placement therefore gives inert ice; spreading needs getStateSpreadIce.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(SPREAD, false));
    }

    /**
     * Each call reads the block from the registry object, so these helpers work only after block
     * registration.
     */
    public static BlockState getStateNoSpread() {
        return ModBlocks.FREEZING_ICE.get().m_49966_().m_61124_(SPREAD, false);
    }

    public static BlockState getStateSpreadIce() {
        return ModBlocks.FREEZING_ICE.get().m_49966_().m_61124_(SPREAD, true);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Without this, the constructor and both static helpers would refer to a property the
        // block does not have.
        pBuilder.m_61104_(SPREAD);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new FreezingIceBlockEntity(pPos, pState);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // Returns null on the client and for any other block entity type, so no ticker runs there.
        return pLevel.m_5776_() ? null : m_152132_(pBlockEntityType, ModBlockEntities.FREEZING_ICE.get(),
                (level, pos, state, blockEntity) -> FreezingIceTicker.serverTick(blockEntity, level, pos));
    }

    @Override
    public void m_141947_(Level pLevel, BlockPos pPos, BlockState pState, Entity pEntity) {
        // The effect applies only when all three checks pass: a living entity, an entity type not
        // tagged immune, and feet equipment not tagged BLOCKS_FREEZING_ICE_DAMAGE.
        if (!pLevel.m_5776_() && pEntity instanceof LivingEntity living
                && !living.m_6095_().m_204039_(ModEntityTags.IS_IMMUNE_TO_FREEZING_ICE)
                && !living.m_6844_(EquipmentSlot.FEET).m_204117_(ModItemTags.BLOCKS_FREEZING_ICE_DAMAGE)) {
            // Lasts 60 ticks and is applied again on each step call, so it keeps going while the
            // entity walks on the ice.
            living.m_7292_(new MobEffectInstance(ModEffects.FREEZING_DAMAGE.get(), 60));
        }
        // Default step handling still runs after the effect.
        super.m_141947_(pLevel, pPos, pState, pEntity);
    }

    @Override
    public @Nullable BlockPathTypes getBlockPathType(BlockState state, BlockGetter level, BlockPos pos, @Nullable Mob mob) {
        // Same path type for every state and every mob, including a null mob.
        return ModBlockPathTypes.PATH_FREEZING_ICE;
    }
}
