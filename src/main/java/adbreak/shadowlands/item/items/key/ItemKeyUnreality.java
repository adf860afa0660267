/*
 * Implements a key that tries to open an unreality portal next to the clicked block. It asks the
 * BlockPortalUnreality held by ModBlocks.PORTAL_UNREAL to start a portal at each vertical
 * neighbour in turn. On the first success it plays a sound, applies m_41622_ with 1 to the held
 * stack and returns CONSUME. It differs from the shadow key only in that block and in its settings
 * of 4 and EPIC.
 */
package adbreak.shadowlands.item.items.key;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.block.portal.BlockPortalUnreality;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class ItemKeyUnreality extends Item {

	
	public ItemKeyUnreality() {
		super(new Item.Properties()
				.m_41487_(1)
				.m_41503_(4)
				.m_41497_(Rarity.EPIC)
		);
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Player player = context.m_43723_();
		if (player != null) {
			Level level = player.m_9236_();

			// the blocks above and below the clicked one are tried in turn
			for(Direction direction : Direction.Plane.VERTICAL) {
				BlockPos framePos = context.m_8083_().m_121945_(direction);
				// The portal is started in the context's level, while the sound uses the player's
				// level. The cast requires PORTAL_UNREAL to hold a BlockPortalUnreality.
				if (((BlockPortalUnreality) ModBlocks.PORTAL_UNREAL.get()).trySpawnPortal(context.m_43725_(), framePos, player)) {
					// The last argument is m_188501_() * 0.4f + 0.8f, so a draw of 0.25 gives 0.9.
					level.m_5594_(player, framePos, SoundEvents.f_11942_, SoundSource.BLOCKS, 1.0f, level.m_213780_().m_188501_() * 0.4f + 0.8f);
					ItemStack stack = player.m_21120_(context.m_43724_());
					// The stack is read from the hand in the context, and the lambda hands that
					// same hand to the player.
					stack.m_41622_(1, player, p -> p.m_21190_(context.m_43724_()));
					return InteractionResult.CONSUME;
				}
			}
			
			
		}
		// Reached without a player, or when neither block starts a portal.
		return InteractionResult.FAIL;
	}
	
	
	
}
