/*
 * Places a block whose block entity comes from a factory given at construction, so one block class
 * serves every SpawnerBlockEntityBase subtype. Reach spawners act only through the server-side
 * ticker and all others only through the neighbor-change handler. The right-click handler lets a
 * spawn egg set the entity type once.
 */
package adbreak.shadowlands.block.machine;

import adbreak.shadowlands.entity.blockentity.spawner.SpawnerBlockEntityBase;
import adbreak.shadowlands.entity.blockentity.spawner.SpawnerReachBlockEntity;
import adbreak.shadowlands.entity.blockentity.spawner.SpawnerReachHandler;

import java.util.List;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * Structure spawner. Reach spawners (and the boss spawners built on them) tick through
 * SpawnerReachHandler; the redstone spawner summons once on a redstone signal. Either way the block
 * is removed after a successful summon. A spawn egg sets the entity of a spawner that has none.
 */
public class BlockSpawner extends BaseEntityBlock {

    /**
     * Produces the block entity for each placed block. The ticker and the handlers then branch on
     * the runtime type that this factory returns.
     */
    private final BiFunction<BlockPos, BlockState, ? extends SpawnerBlockEntityBase> factory;

    public BlockSpawner(BlockBehaviour.Properties pProperties, BiFunction<BlockPos, BlockState, ? extends SpawnerBlockEntityBase> factory) {
        super(pProperties);
        this.factory = factory;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return factory.apply(pPos, pState);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    /**
     * There is no ticker at all when pLevel.m_5776_() is true. Otherwise the same lambda is handed
     * out for every block entity type and filters with instanceof, so for non-reach spawners it
     * runs but does nothing.
     */
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        return pLevel.m_5776_() ? null : (level, pos, state, blockEntity) -> {
            if (blockEntity instanceof SpawnerReachBlockEntity reachSpawner)
                SpawnerReachHandler.serverTick(reachSpawner);
        };
    }

    /**
     * Reach spawners are excluded here, so they never summon from a neighbor change. If
     * summonEntity returns false, the block stays and the next change with pLevel.m_276867_(pPos)
     * true tries again. After a true result the block becomes the default state of
     * Blocks.f_50016_, so it summons at most once.
     */
    @Override
    public void m_6861_(BlockState pState, Level pLevel, BlockPos pPos, Block pBlock, BlockPos pFromPos, boolean pIsMoving) {
        if (!pLevel.m_5776_() && pLevel.m_276867_(pPos) && pLevel.m_7702_(pPos) instanceof SpawnerBlockEntityBase spawner
                && !(spawner instanceof SpawnerReachBlockEntity) && spawner.summonEntity()) {
            pLevel.m_7731_(pPos, Blocks.f_50016_.m_49966_(), 3);
        }
    }

    /**
     * Any held item that is not a spawn egg passes the click on. With an egg, SUCCESS is returned
     * on both sides, but only the side where pLevel.m_5776_() is false changes the spawner. A
     * spawner that already has a type keeps it, and the player gets the failure message instead.
     */
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        ItemStack stack = pPlayer.m_21120_(pHand);
        if (!(stack.m_41720_() instanceof SpawnEggItem spawnEgg))
            return InteractionResult.PASS;
        if (!pLevel.m_5776_() && pLevel.m_7702_(pPos) instanceof SpawnerBlockEntityBase spawner) {
            if (spawner.isEntityTypeEmpty()) {
                // The type comes from the egg plus the stack's tag data. It is stored and m_6596_
                // is called before the message, which is the key text followed by a space and the
                // type's m_20676_ component.
                EntityType<?> type = spawnEgg.m_43228_(stack.m_41783_());
                spawner.setEntityToSummon(type);
                spawner.m_6596_();
                pPlayer.m_5661_(Component.m_237115_("gui.spawner_block.set").m_130946_(" ").m_7220_(type.m_20676_()), true);
            } else {
                pPlayer.m_5661_(Component.m_237115_("gui.spawner_block.set_failed"), true);
            }
        }
        return InteractionResult.SUCCESS;
    }

    /**
     * Every stack gets the same line, whatever the flag or level.
     */
    @Override
    public void m_5871_(ItemStack pStack, @Nullable BlockGetter pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        pTooltip.add(Component.m_237115_("desc.structure_spawner"));
    }
}
