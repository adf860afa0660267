/*
 * Turns blocks in the COOLING_TOOL_FREEZABLE tag into Blocks.f_50354_ when used on them, and turns
 * INFESTED_WATER fluid into Blocks.f_50126_ when used toward it. The two overrides are separate
 * entry points: m_6225_ handles a clicked block, and m_7203_ runs its own ray trace that includes
 * fluids so that a fluid surface can be targeted. Both change the world and call m_41622_ only
 * when m_5776_ is false. Both defer to super when the target does not match.
 */
package adbreak.shadowlands.item.items;

import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.data.ModFluidTags;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.Nullable;

public class ItemCoolingTool extends Item {
	public ItemCoolingTool() {
		super(new Properties().m_41503_(128));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext pContext) {
		Level level = pContext.m_43725_();
		BlockPos blockpos = pContext.m_8083_();
		if (level.m_8055_(blockpos).m_204336_(ModBlockTags.COOLING_TOOL_FREEZABLE)) {
			if (!level.m_5776_()) {
				level.m_7731_(blockpos, Blocks.f_50354_.m_49966_(), 3);
				// Contexts with no player still convert the block but skip m_41622_, which takes
				// the player as an argument.
				if(pContext.m_43723_() != null) {
					pContext.m_43722_().m_41622_(1, pContext.m_43723_(), player -> {});
				}
			}
			// Once the block has matched, this sided result is returned on both sides, whether or
			// not this side changed anything.
			return InteractionResult.m_19078_(level.f_46443_);
		} else {
			return super.m_6225_(pContext);
		}
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack itemstack = player.m_21120_(hand);
		// ClipContext.Fluid.ANY lets the trace stop at fluid blocks, which is what gives the
		// INFESTED_WATER check below a position to test.
		BlockHitResult blockhitresult = m_41435_(level, player, ClipContext.Fluid.ANY);
		// A miss and any non-block hit both hand back the held stack through m_19098_ with no
		// world change.
		if (blockhitresult.m_6662_() == HitResult.Type.MISS) {
			return InteractionResultHolder.m_19098_(itemstack);
		} else if (blockhitresult.m_6662_() != HitResult.Type.BLOCK) {
			return InteractionResultHolder.m_19098_(itemstack);
		} else {
			BlockPos pos = blockhitresult.m_82425_();
			if(level.m_6425_(pos).m_205070_(ModFluidTags.INFESTED_WATER)) {
				if(!level.m_5776_()) {
					level.m_7731_(pos, Blocks.f_50126_.m_49966_(), 3);
					player.m_21120_(hand).m_41622_(1, player, p -> {});
				}
			}
			// Reached for every block hit, whether or not it was converted.
			return super.m_7203_(level, player, hand);
		}
	}

	@Override
	public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pIsAdvanced) {
		super.m_7373_(pStack, pLevel, tooltip, pIsAdvanced);
		tooltip.add(Component.m_237115_("desc.cooling_tool"));
	}
}
