/*
 * A static-energy item worth 30 with UNDEFINED type that, on server-side use, gives the player
 * experience and removes one item from the held stack.
 */
package adbreak.shadowlands.item.items;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ItemExperienceShard extends ItemStaticEnergy {
	public ItemExperienceShard() {
		super(30, ShadowEnergyType.UNDEFINED);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		if(level instanceof ServerLevel) {
			int experience = 15;
			// The base 15 is also the argument to the f_46441_ draw, and droppedExperience is the
			// base plus that draw.
			int droppedExperience = experience + level.f_46441_.m_188503_(experience);
			player.m_6756_(droppedExperience);

			// Only the server side shrinks the stack; on the client the stack is returned as it
			// is.
			player.m_21120_(hand).m_41774_(1);
		}
		// The holder is built after the shrink, so on the server it wraps the reduced stack.
		return InteractionResultHolder.m_19098_(player.m_21120_(hand));
	}

	@Override
	public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
		super.m_7373_(pStack, pLevel, pTooltip, pFlag);
		pTooltip.add(Component.m_237115_("desc.experience_shard"));
	}
}
