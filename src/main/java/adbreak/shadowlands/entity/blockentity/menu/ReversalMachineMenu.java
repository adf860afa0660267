/*
 * Reversal machine menu: GenericFurnaceLikeMenu bound to the reversal menu type, recipe type and
 * recipe book, with EnergyFuel deciding what counts as fuel. No custom slots are added, so the
 * base's default of three machine slots holds.
 */
package adbreak.shadowlands.entity.blockentity.menu;

import adbreak.shadowlands.entity.blockentity.ModMenuTypes;
import adbreak.shadowlands.entity.blockentity.ModRecipeBookTypes;
import adbreak.shadowlands.entity.blockentity.ModRecipeTypes;
import adbreak.shadowlands.entity.blockentity.altar.EnergyFuel;
import adbreak.shadowlands.entity.blockentity.recipes.reversal.ReversalMachineRecipe;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.RecipeBookType;
import net.minecraft.world.item.ItemStack;

/**
 * Slot layout: 0 input, 1 energy fuel, 2 result, player main rows 3-29, hotbar 30-38.
 */
public class ReversalMachineMenu extends GenericFurnaceLikeMenu<ReversalMachineRecipe> {

    //Client constructor
    public ReversalMachineMenu(int pContainerId, Inventory pPlayerInventory) {
        // The client's blank container has 3 slots, matching the default slot count the base
        // checks against; its data comes from the base's client constructor.
        super(ModMenuTypes.REVERSAL_MACHINE_MENU.get(), ModRecipeTypes.REVERSAL_MACHINE_TYPE.get(), pContainerId, pPlayerInventory, new SimpleContainer(3));
    }

    //Server constructor
    public ReversalMachineMenu(int pContainerId, Inventory pPlayerInventory, Container pContainer, ContainerData pData) {
        super(ModMenuTypes.REVERSAL_MACHINE_MENU.get(), ModRecipeTypes.REVERSAL_MACHINE_TYPE.get(), pContainerId, pPlayerInventory, pContainer, pData);
    }

    //No client information required
    public ReversalMachineMenu(int pContainerId, Inventory pPlayerInventory, FriendlyByteBuf pBuffer) {
        this(pContainerId, pPlayerInventory);
    }

    @Override
    protected boolean isFuel(ItemStack pStack) {
        // Quick-move from the player sends stacks that pass this test to slot 1, unless they have
        // a reversal recipe, which is checked first.
        return EnergyFuel.isFuel(pStack);
    }

    @Override
    public RecipeBookType m_5867_() {
        return ModRecipeBookTypes.REVERSAL;
    }
}
