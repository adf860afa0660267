// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.player.Inventory (only what the mod uses).
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    private final List<NonNullList<ItemStack>> compartments = List.of(this.f_35974_, this.f_35975_, this.f_35976_);
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    public ItemStack m_36056_() {
        return this.f_35977_ >= 0 && this.f_35977_ < 9 ? this.f_35974_.get(this.f_35977_) : ItemStack.f_41583_;
    }

    /**
     * Merges into partly filled main slots in index order, then empty ones; Minecraft tries the
     * selected slot and offhand first.
     */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) {
            return false;
        }
        int before = stack.m_41613_();
        for (int i = 0; i < this.f_35974_.size() && !stack.m_41619_(); ++i) {
            ItemStack slot = this.f_35974_.get(i);
            if (!slot.m_41619_() && ItemStack.m_150942_(slot, stack) && slot.m_41613_() < slot.m_41741_()) {
                int moved = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
                slot.m_41769_(moved);
                stack.m_41774_(moved);
            }
        }
        for (int i = 0; i < this.f_35974_.size() && !stack.m_41619_(); ++i) {
            if (this.f_35974_.get(i).m_41619_()) {
                this.f_35974_.set(i, stack.m_41777_());
                stack.m_41764_(0);
            }
        }
        return stack.m_41613_() < before;
    }

    @Override
    public int m_6643_() {
        return this.f_35974_.size() + this.f_35975_.size() + this.f_35976_.size();
    }

    @Override
    public boolean m_7983_() {
        return this.compartments.stream().allMatch(list -> list.stream().allMatch(ItemStack::m_41619_));
    }

    private NonNullList<ItemStack> compartment(int[] slot) {
        for (NonNullList<ItemStack> list : this.compartments) {
            if (slot[0] < list.size()) {
                return list;
            }
            slot[0] -= list.size();
        }
        return null;
    }

    @Override
    public ItemStack m_8020_(int index) {
        int[] slot = {index};
        NonNullList<ItemStack> list = this.compartment(slot);
        return list == null ? ItemStack.f_41583_ : list.get(slot[0]);
    }

    @Override
    public ItemStack m_7407_(int index, int count) {
        ItemStack stack = this.m_8020_(index);
        return stack.m_41619_() ? ItemStack.f_41583_ : stack.m_41620_(count);
    }

    @Override
    public ItemStack m_8016_(int index) {
        ItemStack stack = this.m_8020_(index);
        this.m_6836_(index, ItemStack.f_41583_);
        return stack;
    }

    @Override
    public void m_6836_(int index, ItemStack stack) {
        int[] slot = {index};
        NonNullList<ItemStack> list = this.compartment(slot);
        if (list != null) {
            list.set(slot[0], stack);
        }
    }

    @Override
    public void m_6596_() {
    }

    @Override
    public boolean m_6542_(Player player) {
        return true;
    }

    @Override
    public void m_6211_() {
        this.compartments.forEach(list -> list.replaceAll(stack -> ItemStack.f_41583_));
    }
}
