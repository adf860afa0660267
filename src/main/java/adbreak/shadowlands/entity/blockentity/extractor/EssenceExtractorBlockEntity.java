/*
 * Holds an eleven-slot machine: slot 0 is the essence being processed, slot 1 holds the bottles
 * and slots 2 to 10 take the results. EssenceExtractorTicker drives it through getItems, the
 * counter getters and setters, getEmptyResultSlotCount and addResult, while dataAccess shows the
 * same two counters to EssenceExtractorMenu. Faces reach slots through m_7071_ and three
 * SidedInvWrapper handlers, and the tag methods save and restore the stacks and both counters.
 */
package adbreak.shadowlands.entity.blockentity.extractor;

import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.entity.blockentity.menu.EssenceExtractorMenu;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.StackedContentsCompatible;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

public class EssenceExtractorBlockEntity extends BaseContainerBlockEntity implements WorldlyContainer, StackedContentsCompatible {

    /**
     * Slots per face for m_7071_: the top reaches slot 0, the bottom reaches the nine result slots
     * followed by slot 0, and every other face reaches slot 1.
     */
    private static final int[] SLOTS_FOR_UP = new int[]{0};
    private static final int[] SLOTS_FOR_DOWN = new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 0};
    private static final int[] SLOTS_FOR_SIDES = new int[]{1};


    public static final int DATA_PROGRESS = 0;
    public static final int DATA_TOTAL_TIME = 1;
    /**
     * getTotalCookTime returns this for any level, so each cycle takes 100 counted ticks.
     */
    public static final int TOTAL_PROCESS_TIME = 100;
    protected NonNullList<ItemStack> items = NonNullList.m_122780_(11, ItemStack.f_41583_);

    int cookingProgress;
    int cookingTotalTime;

    /**
     * Id 0 maps to cookingProgress and id 1 to cookingTotalTime; other ids read 0 and ignore
     * writes, and m_6499_ reports 2 values.
     */
    protected final ContainerData dataAccess = new ContainerData() {
        public int m_6413_(int id) {
            return switch (id) {
                case EssenceExtractorBlockEntity.DATA_PROGRESS -> cookingProgress;
                case EssenceExtractorBlockEntity.DATA_TOTAL_TIME -> cookingTotalTime;
                default -> 0;
            };
        }

        public void m_8050_(int id, int value) {
            switch (id) {
                case EssenceExtractorBlockEntity.DATA_PROGRESS -> cookingProgress = value;
                case EssenceExtractorBlockEntity.DATA_TOTAL_TIME -> cookingTotalTime = value;
                default -> {
                }
            };

        }


        public int m_6499_() {
            return 2;
        }
    };

    public EssenceExtractorBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.ESSENCE_EXTRACTOR.get(), pPos, pBlockState);
    }

    /**
     * A fresh list of the current size is built before ContainerHelper fills it, so no earlier
     * contents carry over; the counters then come back from CookTime and CookTimeTotal.
     */
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);

        this.items = NonNullList.m_122780_(m_6643_(), ItemStack.f_41583_);
        ContainerHelper.m_18980_(pTag, this.items);

        cookingProgress = pTag.m_128451_("CookTime");
        cookingTotalTime = pTag.m_128451_("CookTimeTotal");
    }

    public int getTotalCookTime(Level pLevel) {
        return TOTAL_PROCESS_TIME;
    }

    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);


        pTag.m_128405_("CookTime", cookingProgress);
        pTag.m_128405_("CookTimeTotal", cookingTotalTime);
        ContainerHelper.m_18973_(pTag, this.items);
    }

    public int[] m_7071_(Direction pSide) {
        if (pSide == Direction.DOWN) {
            return SLOTS_FOR_DOWN;
        } else {
            return pSide == Direction.UP ? SLOTS_FOR_UP : SLOTS_FOR_SIDES;
        }
    }

    /**
     * Ignores the face and defers to m_7013_, so what a face can fill is limited by m_7071_ plus
     * that rule; the top may fill slot 0 and a side may fill slot 1.
     */
    public boolean m_7155_(int pIndex, ItemStack pItemStack, @Nullable Direction pDirection) {
        return this.m_7013_(pIndex, pItemStack);
    }

    /**
     * Only the bottom face is restricted: from slot 0 it takes only stacks in the
     * EMPTY_ESSENCE_BOTTLES tag, from slot 1 nothing, and from the result slots anything.
     */
    public boolean m_7157_(int pIndex, ItemStack pStack, Direction pDirection) {
        if (pDirection == Direction.DOWN && pIndex == 0) {
            return pStack.m_204117_(ModItemTags.EMPTY_ESSENCE_BOTTLES);
        }

        if (pDirection == Direction.DOWN && pIndex == 1) {
            return false;
        }
        return true;
    }

    public int m_6643_() {
        return this.items.size();
    }

    public boolean m_7983_() {
        for (ItemStack itemstack : this.items) {
            if (!itemstack.m_41619_()) {
                return false;
            }
        }

        return true;
    }

    public ItemStack m_8020_(int pIndex) {
        return this.items.get(pIndex);
    }

    public ItemStack m_7407_(int pIndex, int pCount) {
        return ContainerHelper.m_18969_(this.items, pIndex, pCount);
    }

    public ItemStack m_8016_(int pIndex) {
        return ContainerHelper.m_18966_(this.items, pIndex);
    }

    /**
     * The stack is stored before its count is capped to m_6893_(), so the stored object ends up
     * capped. For slot 0, unless the new stack is non-empty and m_150942_ holds against the old
     * one, total time goes back to 100, progress to 0 and m_6596_ runs; setting an empty stack in
     * slot 0 therefore always restarts the cycle.
     */
    public void m_6836_(int pIndex, ItemStack pStack) {
        ItemStack itemstack = this.items.get(pIndex);
        boolean flag = !pStack.m_41619_() && ItemStack.m_150942_(itemstack, pStack);
        this.items.set(pIndex, pStack);
        if (pStack.m_41613_() > this.m_6893_()) {
            pStack.m_41764_(this.m_6893_());
        }

        if (pIndex == 0 && !flag) {
            this.cookingTotalTime = this.getTotalCookTime(this.f_58857_);
            this.cookingProgress = 0;
            this.m_6596_();
        }

    }

    public boolean m_6542_(Player pPlayer) {
        return Container.m_272074_(this, pPlayer);
    }

    /**
     * Only slots 2 to 10 refuse; slots 0 and 1 take any item, so no item filtering happens here.
     */
    public boolean m_7013_(int pIndex, ItemStack pStack) {
        // result slots accept no insertion
        if (pIndex >= 2 && pIndex <= 10) {
            return false;
        }

        // fill in the special case items
        if (pIndex == 1) {
            return true; // empty bottles
        }

        return true;
    }

    public void m_6211_() {
        this.items.clear();
    }

    @Override
    public void m_5809_(StackedContents pHelper) {
        for (ItemStack itemstack : this.items) {
            pHelper.m_36491_(itemstack);
        }
    }

    /**
     * SidedInvWrapper.create returns one handler per face in the order given, so indexes 0, 1 and
     * 2 mean UP, DOWN and NORTH in getCapability.
     */
    LazyOptional<? extends IItemHandler>[] handlers = SidedInvWrapper.create(this, Direction.UP, Direction.DOWN, Direction.NORTH);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
        // Only non-null faces asking for the item handler are served here, and only while f_58859_
        // is false; every face other than UP and DOWN gets the NORTH handler, so all horizontal
        // faces reach slot 1.
        if (!f_58859_ && facing != null && capability == ForgeCapabilities.ITEM_HANDLER) {
            if (facing == Direction.UP) {
                return handlers[0].cast();
            } else if (facing == Direction.DOWN) {
                return handlers[1].cast();
            } else {
                return handlers[2].cast();
            }
        }
        return super.getCapability(capability, facing);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        for (int x = 0; x < handlers.length; x++)
            handlers[x].invalidate();
    }

    @Override
    public void reviveCaps() {
        super.reviveCaps();
        // invalidateCaps left the old handlers unusable, so new ones are built for later lookups.
        this.handlers = SidedInvWrapper.create(this, Direction.UP, Direction.DOWN, Direction.NORTH);
    }

    protected Component m_6820_() {
        return Component.m_237115_("container.essence_extractor");
    }

    protected AbstractContainerMenu m_6555_(int pId, Inventory pPlayer) {
        return new EssenceExtractorMenu(pId, pPlayer, this, this.dataAccess);
    }

    public NonNullList<ItemStack> getItems() {
        return items;
    }

    public int getCookingProgress() {
        return cookingProgress;
    }

    public void setCookingProgress(int cookingProgress) {
        this.cookingProgress = cookingProgress;
    }

    public int getCookingTotalTime() {
        return cookingTotalTime;
    }

    public void setCookingTotalTime(int cookingTotalTime) {
        this.cookingTotalTime = cookingTotalTime;
    }

    public int getEmptyResultSlotCount() {
        int emptySlots = 0;
        for (int resultSlot : EssenceExtractorMenu.RESULT_SLOTS) {
            if (items.get(resultSlot).m_41619_()) {
                emptySlots++;
            }
        }
        return emptySlots;
    }

    /**
     * Puts the whole stack into the first empty slot in RESULT_SLOTS order, never merging with a
     * partly filled slot, and returns false if none is empty; it writes the list directly,
     * skipping the count cap and m_6596_ of m_6836_.
     */
    public boolean addResult(ItemStack resultStack) {
        for (int resultSlot : EssenceExtractorMenu.RESULT_SLOTS) {
            if (items.get(resultSlot).m_41619_()) {
                items.set(resultSlot, resultStack);
                return true;
            }
        }
        return false;
    }
}
