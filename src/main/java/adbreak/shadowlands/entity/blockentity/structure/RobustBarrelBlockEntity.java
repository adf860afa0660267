/*
 * Holds a 27-slot inventory that the inherited randomizable-container logic can fill from a loot
 * table, and stores it in the block entity's NBT tag. On load and on save a loot-table check
 * decides whether the slot list is read or written, so while a loot table is still pending the
 * stacks are not part of the tag.
 */
package adbreak.shadowlands.entity.blockentity.structure;

import adbreak.shadowlands.entity.blockentity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * 27-slot barrel whose contents come from a loot table the first time it is opened.
 */
public class RobustBarrelBlockEntity extends RandomizableContainerBlockEntity {

    /**
     * Starts as 27 empty stacks; loading replaces the whole list, and its size has to match the
     * slot count returned by m_6643_.
     */
    private NonNullList<ItemStack> items = NonNullList.m_122780_(27, ItemStack.f_41583_);

    public RobustBarrelBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.ROBUST_BARREL.get(), pPos, pBlockState);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        // A fresh all-empty list is built before reading, so slots missing from the tag end up
        // empty instead of keeping earlier stacks.
        this.items = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        // Stacks are read only when the tag carries no loot table; otherwise the contents are left
        // empty for the loot table to fill later.
        if (!this.m_59631_(pTag)) {
            ContainerHelper.m_18980_(pTag, this.items);
        }
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        // Mirrors the load step: the slot list is written only when no loot table reference was
        // saved instead.
        if (!this.m_59634_(pTag)) {
            ContainerHelper.m_18973_(pTag, this.items);
        }
    }

    @Override
    public int m_6643_() {
        // Also sizes the list rebuilt on load, and the three-row chest menu below shows exactly 27
        // slots.
        return 27;
    }

    @Override
    protected NonNullList<ItemStack> m_7086_() {
        return this.items;
    }

    @Override
    protected void m_6520_(NonNullList<ItemStack> pItems) {
        this.items = pItems;
    }

    @Override
    protected Component m_6820_() {
        return Component.m_237115_("container.robust_barrel");
    }

    @Override
    protected AbstractContainerMenu m_6555_(int pId, Inventory pPlayer) {
        return ChestMenu.m_39237_(pId, pPlayer, this);
    }
}
