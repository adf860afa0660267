/*
 * A fuel slot whose acceptance test asks the owning GenericFurnaceLikeMenu's isFuel and also
 * admits stacks for which isBucket holds; m_5866_ returns 1 for those stacks.
 */
package adbreak.shadowlands.entity.blockentity.menu;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class GenericFuelSlot extends Slot {
	
	/**
	 * The menu whose isFuel decides which stacks fit.
	 */
	private final GenericFurnaceLikeMenu<?> menu;
	
	public GenericFuelSlot(GenericFurnaceLikeMenu<?> pMenu, Container pContainer, int pSlot, int pX, int pY) {
		super(pContainer, pSlot, pX, pY);
		menu = pMenu;
	}
	
	@Override
	public boolean m_5857_(ItemStack pStack) {
		return menu.isFuel(pStack) || isBucket(pStack);
	}
	
	@Override
	public int m_5866_(ItemStack pStack) {
		// Returns 1 for isBucket stacks and Slot's own value for all others.
		return isBucket(pStack) ? 1 : super.m_5866_(pStack);
	}
	
	public static boolean isBucket(ItemStack pStack) {
		return pStack.m_150930_(Items.f_42446_);
	}
	
}
