/*
 * A RARE rod that, on server-side use, traces a ray up to 50 blocks along the player's view. It
 * creates an entity of EntityType.f_20465_ at the point the ray reports and plays a
 * WEATHER-category sound there. The spawn, the sound, m_41622_ and m_41524_ all sit inside one
 * Optional callback, so when ModEntities.createOpt yields nothing the use has no effect.
 */
package adbreak.shadowlands.item.items;

import adbreak.shadowlands.entity.ModEntities;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class ItemLightningRod extends Item {
	public ItemLightningRod() {
		super(new Item.Properties().m_41497_(Rarity.RARE).m_41503_(32));
	}

	@Override
	public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
		super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
		pTooltipComponents.add(Component.m_237115_("desc.lightning_rod"));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if(level instanceof ServerLevel) {
			Vec3 origin = player.m_20299_(1.0f);
			Vec3 look = player.m_20252_(1.0f);
			// When look has length 1, the end point lies 50 blocks away. For example, looking
			// along +z from (0,64,0) gives (0,64,50).
			double reach = 50;
			Vec3 finalVec = origin.m_82520_(look.m_7096_() * reach, look.m_7098_() * reach, look.m_7094_() * reach);
			// COLLIDER with Fluid.NONE lets the ray pass through fluids and stop at block
			// collision shapes.
			HitResult blockHit = level.m_45547_(new ClipContext(origin, finalVec, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
			// The hit location is used without checking the hit type, so a ray that strikes
			// nothing still yields a spawn point.
			Vec3 rayTraceResult = blockHit.m_82450_();
			ModEntities.createOpt(EntityType.f_20465_, level).ifPresent(lightningBolt -> {
				lightningBolt.m_20219_(rayTraceResult);
				level.m_7967_(lightningBolt);
				// The sound is played at the block position containing the hit point, with a null
				// player argument.
				BlockPos blockPos = BlockPos.m_274446_(rayTraceResult);
				level.m_5594_(null, blockPos, SoundEvents.f_12090_, SoundSource.WEATHER, 1.0f, 1.0f);
				stack.m_41622_(1, player, p -> {});
				player.m_36335_().m_41524_(this, 10);
			});
		}
		// The same stack is returned on both sides, whether or not anything was created.
		return InteractionResultHolder.m_19098_(stack);
	}
}
