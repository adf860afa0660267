/*
 * Slot whose limit is 1 through the override below, so it never holds more than one item, whatever
 * the stack's own maximum.
 */
package adbreak.shadowlands.entity.blockentity.menu;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;

/**
 * A slot that holds a single item.
 */
public class SingleItemSlot extends Slot {

    public SingleItemSlot(Container pContainer, int pSlot, int pX, int pY) {
        super(pContainer, pSlot, pX, pY);
    }

    @Override
    public int m_6641_() {
        return 1;
    }
}
