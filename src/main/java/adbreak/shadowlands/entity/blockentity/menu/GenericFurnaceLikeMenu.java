/*
 * Furnace-style menu shared by both sides. The constructor checks the machine container and the
 * four-value data block, adds slots in a fixed order, and registers the data so its values reach
 * the client. A subclass supplies isFuel and may add machine slots, but only by overriding both
 * addCustomSlots and getSlotCount, because quick-move and the recipe book use getSlotCount to find
 * where player slots begin.
 */
package adbreak.shadowlands.entity.blockentity.menu;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.RecipeBookMenu;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.StackedContentsCompatible;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

/**
 * Furnace-like menu for GenericFurnaceLikeBase machines. Slot layout: 0 input, 1 fuel, 2 result,
 * the subclass's custom slots up to getSlotCount, then 27 main and 9 hotbar player slots. Data
 * indices: 0 lit time, 1 lit duration, 2 cooking progress, 3 total cooking time.
 */
public abstract class GenericFurnaceLikeMenu<R extends Recipe<Container>> extends RecipeBookMenu<Container> {

    public static final int INPUT_SLOT = 0;
    public static final int FUEL_SLOT = 1;
    public static final int RESULT_SLOT = 2;
    public static final int DATA_COUNT = 4;

    private final Container container;
    private final ContainerData data;
    private final RecipeType<R> recipeType;
    protected final Level level;

    //Client constructor
    protected GenericFurnaceLikeMenu(MenuType<?> pMenuType, RecipeType<R> pRecipeType, int pContainerId, Inventory pPlayerInventory, Container pContainer) {
        // The client starts with a blank four-value block; its values arrive through the data sync
        // that the main constructor registers.
        this(pMenuType, pRecipeType, pContainerId, pPlayerInventory, pContainer, new SimpleContainerData(DATA_COUNT));
    }

    //Server constructor
    protected GenericFurnaceLikeMenu(MenuType<?> pMenuType, RecipeType<R> pRecipeType, int pContainerId, Inventory pPlayerInventory, Container pContainer, ContainerData pData) {
        super(pMenuType, pContainerId);
        // getSlotCount is called here, before the subclass constructor has run, so an override
        // must not read subclass fields; the same holds for addCustomSlots further down.
        m_38869_(pContainer, getSlotCount());
        m_38886_(pData, DATA_COUNT);
        this.container = pContainer;
        this.data = pData;
        this.recipeType = pRecipeType;
        this.level = pPlayerInventory.f_35978_.m_9236_();
        this.m_38897_(new Slot(pContainer, INPUT_SLOT, 56, 17));
        this.m_38897_(new GenericFuelSlot(this, pContainer, FUEL_SLOT, 56, 53));
        this.m_38897_(new GenericResultSlot(pPlayerInventory.f_35978_, pContainer, RESULT_SLOT, 116, 35));
        // Custom slots take indices 3 up to getSlotCount() - 1. If the count differs from the
        // number of slots added, every player slot range computed from getSlotCount is shifted.
        addCustomSlots(pPlayerInventory, pContainer);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                // Row i, column j holds inventory slot 9 + j + 9i at x 8 + 18j, y 84 + 18i; for
                // example, i=1, j=2 is inventory slot 20 at 44, 102.
                this.m_38897_(new Slot(pPlayerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }
        for (int i = 0; i < 9; i++) {
            this.m_38897_(new Slot(pPlayerInventory, i, 8 + i * 18, 142));
        }
        this.m_38884_(pData);
    }

    protected abstract boolean isFuel(ItemStack pStack);

    /**
     * Machine slots, including those added by addCustomSlots.
     */
    protected int getSlotCount() {
        return 3;
    }

    protected void addCustomSlots(Inventory pPlayerInventory, Container pContainer) {
    }

    /**
     * True if some recipe of this menu's type takes the stack as input.
     */
    protected boolean canSmelt(ItemStack pStack) {
        // The stack is wrapped in a one-slot container, so only recipes that match that single
        // stack count.
        return this.level.m_7465_().m_44015_(this.recipeType, new SimpleContainer(pStack), this.level).isPresent();
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        return this.container.m_6542_(pPlayer);
    }

    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        ItemStack itemstack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(pIndex);
        if (slot.m_6657_()) {
            ItemStack itemstack2 = slot.m_7993_();
            itemstack = itemstack2.m_41777_();
            // With the default count of 3, player main slots are 3 to 29, the hotbar is 30 to 38,
            // and end is 39, exclusive.
            int playerStart = getSlotCount();
            int hotbarStart = playerStart + 27;
            int end = playerStart + 36;
            if (pIndex == RESULT_SLOT) {
                if (!this.m_38903_(itemstack2, playerStart, end, true)) {
                    return ItemStack.f_41583_;
                }
                // Reports the moved amount, the original count minus what is left, to the slot.
                // Moving from 10 with 4 left gives 6, which GenericResultSlot adds to its count.
                slot.m_40234_(itemstack2, itemstack);
            } else if (pIndex >= playerStart) {
                if (this.canSmelt(itemstack2)) {
                    if (!this.m_38903_(itemstack2, INPUT_SLOT, INPUT_SLOT + 1, false)) {
                        return ItemStack.f_41583_;
                    }
                } else if (this.isFuel(itemstack2)) {
                    if (!this.m_38903_(itemstack2, FUEL_SLOT, FUEL_SLOT + 1, false)) {
                        return ItemStack.f_41583_;
                    }
                } else if (pIndex < hotbarStart) {
                    if (!this.m_38903_(itemstack2, hotbarStart, end, false)) {
                        return ItemStack.f_41583_;
                    }
                } else if (!this.m_38903_(itemstack2, playerStart, hotbarStart, false)) {
                    return ItemStack.f_41583_;
                }
            } else if (!this.m_38903_(itemstack2, playerStart, end, false)) {
                return ItemStack.f_41583_;
            }
            if (itemstack2.m_41619_()) {
                slot.m_269060_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
            // An unchanged count means nothing moved, and returning empty stops the repeated
            // quick-move.
            if (itemstack2.m_41613_() == itemstack.m_41613_()) {
                return ItemStack.f_41583_;
            }
            // Runs the slot's take handling with the remainder; for the result slot this triggers
            // GenericResultSlot's payout.
            slot.m_142406_(pPlayer, itemstack2);
        }
        return itemstack;
    }

    public boolean isLit() {
        return this.data.m_6413_(0) > 0;
    }

    /**
     * Flame height from 0 to 12.
     */
    public int getLitProgress() {
        int duration = this.data.m_6413_(1);
        if (duration == 0) {
            // A duration of 0 falls back to 200 so the division cannot fail. Lit time 100 over
            // duration 200 gives 100 * 12 / 200 = 6.
            duration = 200;
        }
        return this.data.m_6413_(0) * 12 / duration;
    }

    /**
     * Arrow width from 0 to 24.
     */
    public int getBurnProgress() {
        int progress = this.data.m_6413_(2);
        int total = this.data.m_6413_(3);
        // The total check guards the division; progress 50 of total 200 gives 50 * 24 / 200 = 6.
        return total != 0 && progress != 0 ? progress * 24 / total : 0;
    }

    @Override
    public void m_5816_(StackedContents pItemHelper) {
        if (this.container instanceof StackedContentsCompatible stackedContents) {
            stackedContents.m_5809_(pItemHelper);
        }
    }

    /**
     * Clears input and result; the fuel stays.
     */
    @Override
    public void m_6650_() {
        this.m_38853_(INPUT_SLOT).m_5852_(ItemStack.f_41583_);
        this.m_38853_(RESULT_SLOT).m_5852_(ItemStack.f_41583_);
    }

    @Override
    public boolean m_6032_(Recipe<? super Container> pRecipe) {
        // Matching runs against the whole machine container, not just the input slot.
        return pRecipe.m_5818_(this.container, this.level);
    }

    @Override
    public int m_6636_() {
        return RESULT_SLOT;
    }

    @Override
    public int m_6635_() {
        return 1;
    }

    @Override
    public int m_6656_() {
        return 1;
    }

    @Override
    public int m_6653_() {
        return getSlotCount();
    }

    @Override
    public boolean m_142157_(int pSlotIndex) {
        // Every slot except fuel returns true, which is what lets the fuel stay in place when the
        // input and result are cleared.
        return pSlotIndex != FUEL_SLOT;
    }
}
