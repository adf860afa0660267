// Stand-in for Minecraft 1.20.1: net.minecraft.world.SimpleContainer (only what the mod uses).
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    public final NonNullList<ItemStack> f_19147_;

    public SimpleContainer(int size) {
        this.f_19147_ = NonNullList.m_122780_(size, ItemStack.f_41583_);
    }

    public SimpleContainer(ItemStack... items) {
        this.f_19147_ = NonNullList.m_122783_(ItemStack.f_41583_, items);
    }

    @Override
    public int m_6643_() {
        return f_19147_.size();
    }

    @Override
    public boolean m_7983_() {
        return f_19147_.stream().allMatch(ItemStack::m_41619_);
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return slot >= 0 && slot < f_19147_.size() ? f_19147_.get(slot) : ItemStack.f_41583_;
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        ItemStack taken = ContainerHelper.m_18969_(f_19147_, slot, amount);
        if (!taken.m_41619_()) m_6596_();
        return taken;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        ItemStack stack = f_19147_.get(slot);
        if (stack.m_41619_()) return ItemStack.f_41583_;
        f_19147_.set(slot, ItemStack.f_41583_);
        return stack;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        f_19147_.set(slot, stack);
        if (!stack.m_41619_() && stack.m_41613_() > m_6893_()) stack.m_41764_(m_6893_());
        m_6596_();
    }

    /**
     * Does nothing and keeps no listeners; Minecraft notifies each registered listener here.
     */
    @Override
    public void m_6596_() {
    }

    @Override
    public boolean m_6542_(Player player) {
        return true;
    }

    @Override
    public void m_6211_() {
        f_19147_.clear();
        m_6596_();
    }
}
