/*
 * A slot that accepts only stacks for which EssenceExtractorUtil.isExtraBottle holds; the essence
 * extractor menu uses it at container index 1.
 */
package adbreak.shadowlands.entity.blockentity.menu;

import adbreak.shadowlands.entity.blockentity.extractor.EssenceExtractorUtil;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class ExtraBottleSlot extends Slot {

	public ExtraBottleSlot(Container pContainer, int pSlot, int pX, int pY) {
		super(pContainer, pSlot, pX, pY);
	}
	
	@Override
	public boolean m_5857_(ItemStack pStack) {
		return EssenceExtractorUtil.isExtraBottle(pStack);
	}
	
}
