// Stand-in for Minecraft 1.20.1: net.minecraft.world.inventory.AbstractContainerMenu (only what the mod uses).
package net.minecraft.world.inventory;

import javax.annotation.Nullable;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
    }

    protected static void m_38869_(Container container, int minSize) {
        if (container.m_6643_() < minSize) throw new IllegalArgumentException("Container size " + container.m_6643_() + " is smaller than expected " + minSize);
    }

    protected static void m_38886_(ContainerData data, int minSize) {
        if (data.m_6499_() < minSize) throw new IllegalArgumentException("Container data count " + data.m_6499_() + " is smaller than expected " + minSize);
    }

    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    /**
     * The data is neither registered nor synced in this stub, unlike Minecraft, which tracks each
     * value for the client.
     */
    protected void m_38884_(ContainerData data) {
    }

    public Slot m_38853_(int index) {
        return f_38839_.get(index);
    }

    public static int m_38918_(@Nullable BlockEntity blockEntity) {
        return blockEntity instanceof Container container ? m_38938_(container) : 0;
    }

    public static int m_38938_(@Nullable Container container) {
        if (container == null) return 0;
        float fill = 0.0F;
        boolean any = false;
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);
            if (!stack.m_41619_()) {
                fill += (float) stack.m_41613_() / Math.min(container.m_6893_(), stack.m_41741_());
                any = true;
            }
        }
        return container.m_6643_() == 0 ? 0 : (int) Math.floor(fill / container.m_6643_() * 14.0F) + (any ? 1 : 0);
    }

    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);

    /** Merges the stack into slots [start, end), first onto equal stacks, then into empty slots. */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.m_41741_() > 1) {
            for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
                ItemStack here = slot.m_7993_();
                if (!here.m_41619_() && ItemStack.m_150942_(stack, here)) {
                    int max = slot.m_5866_(here);
                    int move = Math.min(stack.m_41613_(), max - here.m_41613_());
                    if (move > 0) {
                        here.m_41769_(move);
                        stack.m_41774_(move);
                        slot.m_6654_();
                        moved = true;
                    }
                }
            }
        }
        // Empty slots keep being filled while the stack lasts, unlike Minecraft, which fills at
        // most one empty slot and then stops.
        for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
            if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
                int move = Math.min(stack.m_41613_(), slot.m_5866_(stack));
                slot.m_269060_(stack.m_41620_(move));
                moved = true;
            }
        }
        return moved;
    }
}
