/*
 * Defines a food item that gives players a stick once it is eaten: the stick takes the emptied
 * hand slot, or is handed over separately when food remains.
 */
package adbreak.shadowlands.item.items.food;

import adbreak.shadowlands.item.util.ItemStackUtil;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * To be used on items that are supposed to leave sticks when consumed.
 */
public class StickFoodItem extends Item {
	
	public StickFoodItem(Item.Properties pProperties) {
		super(pProperties);
	}
	
	@Override
	public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving) {
		ItemStack itemstack = super.m_5922_(pStack, pLevel, pEntityLiving);

		if (pEntityLiving instanceof Player player) {
			// When this flag is set, the player gets no stick at all and only the eaten stack is
			// returned.
			if (player.m_150110_().f_35937_) {
				return itemstack;
			}
			
			ItemStack stick = new ItemStack(Items.f_42398_);
			// An empty result means the last item was eaten, so the stick is returned in its
			// place. Otherwise the stick goes through giveItemOrDrop and the remaining food stays
			// in hand.
			if (itemstack.m_41619_()) {
				return stick;
			} else {
				ItemStackUtil.giveItemOrDrop(player, stick);
				return itemstack;
			}
			
		} else {
			// Non-player eaters get no stick.
			return itemstack;
		}
	}
}
