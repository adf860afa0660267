/*
 * Switches its user between creative and survival on use, on the server side only.
 */
package adbreak.shadowlands.item.items;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public class ItemGamemodeChanger extends Item {
	public ItemGamemodeChanger() {
		super(new Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand pUsedHand) {
		if(level instanceof ServerLevel) {
			ServerPlayer serverPlayer = ((ServerPlayer)player);
			// Only CREATIVE leads to SURVIVAL. Any other current mode, adventure and spectator
			// included, switches to CREATIVE.
			if(serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE) {
				serverPlayer.m_143403_(GameType.SURVIVAL);
			} else {
				serverPlayer.m_143403_(GameType.CREATIVE);
			}
			serverPlayer.m_36335_().m_41524_(this, 20);
		}
		// The held stack is returned unchanged on both sides.
		return InteractionResultHolder.m_19098_(player.m_21120_(pUsedHand));
	}
}
