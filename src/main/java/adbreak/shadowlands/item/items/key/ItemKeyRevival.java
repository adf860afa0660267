/*
 * Implements a key that, when used on a block, checks that block and the blocks directly above and
 * below it for the ACCEPTS_REVIVAL_KEY tag. Each tagged block goes to attemptRevival, which
 * forwards to the block entity there if it is a PortalBridgeBlockEntity or an
 * UnrealPowerSourceBlockEntity. On the first reported success, m_41622_ is applied with 1 to the
 * held stack and the method returns CONSUME. Without a player, or without any success, the result
 * is FAIL.
 */
package adbreak.shadowlands.item.items.key;

import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.entity.blockentity.portal.PortalBridgeBlockEntity;
import adbreak.shadowlands.entity.blockentity.structure.UnrealPowerSourceBlockEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.jetbrains.annotations.Nullable;

public class ItemKeyRevival extends Item {

	public ItemKeyRevival() {
		super(new Item.Properties()
				.m_41487_(1)
				.m_41503_(1)
		);
	}
	
	@Override
	public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
		super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
		pTooltipComponents.add(Component.m_237115_("desc.key_revival"));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Player player = context.m_43723_();
		if (player != null) {
			Level level = player.m_9236_();
			
			// the clicked block and the blocks directly above and below it
			List<BlockPos> positionsToAttempt = new ArrayList<>();
			positionsToAttempt.add(context.m_8083_());
			// The clicked block is tried first, then its two vertical neighbours in the order the
			// plane lists them.
			positionsToAttempt.addAll(Direction.Plane.VERTICAL.m_122557_().map(direction -> context.m_8083_().m_121945_(direction)).toList());
			
			for (BlockPos blockPos : positionsToAttempt) {
				if (level.m_8055_(blockPos).m_204336_(ModBlockTags.ACCEPTS_REVIVAL_KEY)) {
                    // This call runs for every tagged block, before attemptRevival and whether or
                    // not the revival then succeeds.
                    player.m_36335_().m_41524_(this, 20);
					if (attemptRevival(level, blockPos)) {
						// The stack is read from the hand named in the context, and the lambda
						// passes that same hand back to the player.
						ItemStack stack = player.m_21120_(context.m_43724_());
						stack.m_41622_(1, player, p -> p.m_21190_(context.m_43724_()));
						return InteractionResult.CONSUME;
					}
				}
			}
		}
		return InteractionResult.FAIL;
	}

	/**
	 * Only a ServerLevel is handled. Any other level, or a tagged block whose entity is neither
	 * type, gives false, so the loop moves on to the next position.
	 */
	private boolean attemptRevival(Level level, BlockPos blockPos) {
		if (level instanceof ServerLevel serverLevel) {
			
			BlockEntity blockEntity = serverLevel.m_7702_(blockPos);
			if (blockEntity instanceof PortalBridgeBlockEntity portalBridge) {
				return portalBridge.attemptRevival(serverLevel, blockPos);
			}
			else if (blockEntity instanceof UnrealPowerSourceBlockEntity powerSource) {
				return powerSource.attemptRevival(serverLevel, blockPos);
			}
		}
		return false;
	}
}
