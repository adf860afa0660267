/*
 * Powder machine menu with three fixed machine slots and no recipe book. Quick-move routes player
 * stacks by asking the PowderMachineRecipes singleton whether a stack has a recipe and Forge
 * whether it burns. The progress getters scale the synced data for the screen.
 */
package adbreak.shadowlands.entity.blockentity.menu;

import adbreak.shadowlands.entity.blockentity.recipes.powder.PowderMachineRecipes;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeHooks;

/**
 * Menu of the PowderMachineBase machines: 0 input, 1 fuel (furnace fuels and buckets), 2 output,
 * then 27 main and 9 hotbar player slots. Data indices as in PowderMachineBase.dataAccess.
 */
public abstract class PowderMachineMenuBase extends AbstractContainerMenu {

    /**
     * Also the index of the first player slot, so player main rows are 3 to 29 and the hotbar 30
     * to 38.
     */
    public static final int SLOT_COUNT = 3;
    public static final int DATA_COUNT = 4;

    private final Container container;
    private final ContainerData data;

    protected PowderMachineMenuBase(MenuType<?> pMenuType, int pContainerId, Inventory pPlayerInventory, Container pContainer, ContainerData pData) {
        super(pMenuType, pContainerId);
        m_38869_(pContainer, SLOT_COUNT);
        m_38886_(pData, DATA_COUNT);
        this.container = pContainer;
        this.data = pData;
        this.m_38897_(new Slot(pContainer, 0, 56, 17));
        this.m_38897_(new Slot(pContainer, 1, 56, 53) {
            @Override
            public boolean m_5857_(ItemStack pStack) {
                // Hand placement also allows buckets. Quick-move below only sends stacks with burn
                // time here, so a bucket without burn time is moved between main rows and hotbar
                // instead.
                return isFuel(pStack) || GenericFuelSlot.isBucket(pStack);
            }
        });
        // Taking from the output pays out experience through GenericResultSlot.
        this.m_38897_(new GenericResultSlot(pPlayerInventory.f_35978_, pContainer, 2, 116, 35));
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                // Row i, column j holds inventory slot 9 + j + 9i at x 8 + 18j, y 84 + 18i.
                this.m_38897_(new Slot(pPlayerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }
        for (int i = 0; i < 9; i++) {
            this.m_38897_(new Slot(pPlayerInventory, i, 8 + i * 18, 142));
        }
        this.m_38884_(pData);
    }

    private static boolean isFuel(ItemStack pStack) {
        // Any positive burn time counts, with no recipe type given.
        return ForgeHooks.getBurnTime(pStack, null) > 0;
    }

    private static boolean canProcess(ItemStack pStack) {
        // The stack is tested alone in a one-slot container.
        return PowderMachineRecipes.getInstance().getRecipe(new SimpleContainer(pStack)).isPresent();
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
            if (pIndex == 2) {
                // Output moves into slots 3 to 38, filling from the hotbar end. The moved amount,
                // for example 6 of 10, is then reported to the slot.
                if (!this.m_38903_(itemstack2, SLOT_COUNT, SLOT_COUNT + 36, true)) {
                    return ItemStack.f_41583_;
                }
                slot.m_40234_(itemstack2, itemstack);
            } else if (pIndex >= SLOT_COUNT) {
                // A stack with a powder recipe goes to slot 0, otherwise fuel goes to slot 1,
                // otherwise the stack crosses between main rows (below 30) and hotbar.
                if (canProcess(itemstack2)) {
                    if (!this.m_38903_(itemstack2, 0, 1, false)) {
                        return ItemStack.f_41583_;
                    }
                } else if (isFuel(itemstack2)) {
                    if (!this.m_38903_(itemstack2, 1, 2, false)) {
                        return ItemStack.f_41583_;
                    }
                } else if (pIndex < SLOT_COUNT + 27) {
                    if (!this.m_38903_(itemstack2, SLOT_COUNT + 27, SLOT_COUNT + 36, false)) {
                        return ItemStack.f_41583_;
                    }
                } else if (!this.m_38903_(itemstack2, SLOT_COUNT, SLOT_COUNT + 27, false)) {
                    return ItemStack.f_41583_;
                }
            } else if (!this.m_38903_(itemstack2, SLOT_COUNT, SLOT_COUNT + 36, false)) {
                return ItemStack.f_41583_;
            }
            if (itemstack2.m_41619_()) {
                slot.m_269060_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
            // Nothing moved, so empty is returned to stop further quick-move attempts.
            if (itemstack2.m_41613_() == itemstack.m_41613_()) {
                return ItemStack.f_41583_;
            }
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
            // A duration of 0 falls back to 200 to avoid dividing by zero; lit time 50 of 200
            // gives 50 * 12 / 200 = 3.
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
        // The total check guards the division; 150 of 200 gives 150 * 24 / 200 = 18.
        return total != 0 && progress != 0 ? progress * 24 / total : 0;
    }
}
