/*
 * Slot that accepts a stack only when its item implements ISoulContainer. The test looks at the
 * item's type alone, so nothing else about the stack is checked.
 */
package adbreak.shadowlands.entity.blockentity.menu;

import adbreak.shadowlands.item.base.ISoulContainer;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * A slot that only takes soul containers.
 */
public class SoulContainerSlot extends Slot {

    public SoulContainerSlot(Container pContainer, int pSlot, int pX, int pY) {
        super(pContainer, pSlot, pX, pY);
    }

    @Override
    public boolean m_5857_(ItemStack pStack) {
        return pStack.m_41720_() instanceof ISoulContainer;
    }
}
