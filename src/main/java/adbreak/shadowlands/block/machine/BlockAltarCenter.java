/*
 * Block for the centre of an altar, backed by an AltarCenterBlockEntity that is an item container
 * with recipe flags and a lit time. Right-clicking sends the entity's recipe flags to the player.
 * If the player has knowledge 0, it also opens the entity's menu; otherwise the missing knowledge
 * is shown. A ticker is attached only when pLevel.f_46443_ is false, and it drives
 * AltarHandler.serverTick. When another block replaces this one, the items drop, the unspent lit
 * time comes back as energy orbs, and the nearest player is awarded the used recipes.
 */
package adbreak.shadowlands.block.machine;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.capability.knowledge.KnowledgeAccess;
import adbreak.shadowlands.capability.util.DisplayKnowledge;
import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.entity.blockentity.altar.AltarCenterBlockEntity;
import adbreak.shadowlands.entity.blockentity.altar.AltarHandler;
import adbreak.shadowlands.entity.blockentity.altar.EnergyFuel;
import adbreak.shadowlands.entity.entities.misc.EntityShadowEnergyOrb;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.network.ModMessages;
import adbreak.shadowlands.network.packet.AltarFlagsS2C;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockAltarCenter extends BaseEntityBlock {

    /**
     * The box spans 0.1 to 0.9 on x and z, a centred footprint 0.8 of a block wide, and rises 0.6
     * of a block.
     */
    private static final VoxelShape SHAPE = Shapes.m_83048_(
            0.1f, 0.0, 0.1f,
            0.9f, 0.6f, 0.9f
    );

    public BlockAltarCenter(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new AltarCenterBlockEntity(pPos, pState);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // When f_46443_ is true nothing is opened and SUCCESS is returned at once. The real work
        // happens in the call where the flag is false, which answers CONSUME.
        if (pLevel.f_46443_) {
            return InteractionResult.SUCCESS;
        }
        else {
            openContainer(pLevel, pPos, pPlayer);
            return InteractionResult.CONSUME;
        }
    }

    private void openContainer(Level pLevel, BlockPos pPos, Player pPlayer) {
        BlockEntity blockentity = pLevel.m_7702_(pPos);
        // Does nothing if the entity at pPos is missing or of another type.
        if (blockentity instanceof AltarCenterBlockEntity altarCenter) {

            // The flags are sent before the knowledge check, so the player receives them even when
            // the menu is refused.
            if (pPlayer instanceof ServerPlayer serverPlayer) {
                ModMessages.sendToClientPlayer(new AltarFlagsS2C(pPos, altarCenter.getRecipeFlags()), serverPlayer);
            }

            if (KnowledgeAccess.hasKnowledge(pPlayer, 0)) {
                // This cast requires AltarCenterBlockEntity to implement MenuProvider, or it
                // throws at runtime.
                pPlayer.m_5893_((MenuProvider)blockentity);
            }
            else {
                DisplayKnowledge.displayMissingKnowledgeToPlayer(pPlayer, 0);
            }

        }
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        return createAltarTicker(pLevel, pBlockEntityType, ModBlockEntities.ALTAR_CENTER.get());
    }

    @Nullable
    private static <T extends BlockEntity> BlockEntityTicker<T> createAltarTicker(Level pLevel, BlockEntityType<T> pServerType, BlockEntityType<? extends AltarCenterBlockEntity> pClientType) {
        // Returns null when f_46443_ is true, so no ticker runs there. Otherwise m_152132_ yields
        // AltarHandler::serverTick only when pServerType is the same type as the ALTAR_CENTER type
        // passed in as pClientType.
        return pLevel.f_46443_ ? null : m_152132_(pServerType, pClientType, AltarHandler::serverTick);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // With this render shape no static block model is drawn for the altar centre.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // The same box is returned for every state, position and context, so the outline never
        // varies.
        return SHAPE;
    }


    /**
     * Handles dropping items when destroying the block.
     */
    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // The drop work runs only when pNewState belongs to a different block, so a plain state
        // change of the altar keeps its items and energy.
        if (!pState.m_60713_(pNewState.m_60734_())) {
            BlockEntity blockentity = pLevel.m_7702_(pPos);
            // Everything below reads the block entity, so it has to run before super.m_6810_,
            // which removes the entity.
            if (blockentity instanceof AltarCenterBlockEntity altarCenterBlockEntity) {
                if (pLevel instanceof ServerLevel serverLevel) {
                    // Drop centerInv on block break
                    Containers.m_19002_(serverLevel, pPos, altarCenterBlockEntity);
                    // Drop energy stored by the altar
                    dropRemainingEnergy(serverLevel, pPos, altarCenterBlockEntity);
                    // Award the nearest player for all completed crafts
                    Player nearestPlayer = serverLevel.m_45924_(pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_(), 10.0, true);
                    // If no player is near enough, or the player found is not a ServerPlayer, no
                    // recipes are awarded and no experience pops.
                    if (nearestPlayer instanceof ServerPlayer serverPlayer) {
                        altarCenterBlockEntity.awardUsedRecipesAndPopExperience(serverPlayer);
                    }
                }
                pLevel.m_46717_(pPos, this);
            }
            // Reached for every block change that passed the check above, even when no altar
            // entity was found at pPos.
            super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
        }
    }

    private void dropRemainingEnergy(ServerLevel serverLevel, BlockPos pPos, AltarCenterBlockEntity altarCenterBlockEntity) {
        // Gives back some energy from the fuel burned but not used
        int energyToDrop = EnergyFuel.getEnergyFromDuration(altarCenterBlockEntity.getLitTime());
        EntityShadowEnergyOrb.spawnOrbs(serverLevel, pPos.m_252807_(), new ShadowEnergyDrop(energyToDrop, ShadowEnergyType.UNDEFINED));
    }

}
