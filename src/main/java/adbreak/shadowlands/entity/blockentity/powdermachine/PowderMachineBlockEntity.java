/*
 * Standard powder machine built on the shared base. It binds the POWDER_MACHINE block-entity type,
 * names its container with a translation key and opens PowderMachineMenu with the live dataAccess.
 * It cooks each item in a fixed 200 ticks and takes fuel burn times from ForgeHooks.
 */
package adbreak.shadowlands.entity.blockentity.powdermachine;

import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.entity.blockentity.menu.PowderMachineMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;

public class PowderMachineBlockEntity extends PowderMachineBase {

    public static final int COOK_TIME_BASE = 200;

    public PowderMachineBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.POWDER_MACHINE.get(), pPos, pBlockState);
    }

    protected Component m_6820_() {
        return Component.m_237115_("container.powder_machine");
    }

    protected AbstractContainerMenu m_6555_(int pId, Inventory pPlayer) {
        return new PowderMachineMenu(pId, pPlayer, this, this.dataAccess);
    }

    @Override
    public int getTotalCookTime(Level pLevel) {
        // The level is ignored, so every item takes exactly 200 ticks regardless of where the
        // machine is.
        return COOK_TIME_BASE;
    }

    @Override
    protected int getBurnTime(ItemStack pFuel) {
        // A null recipe type asks Forge for the generic burn time of the stack.
        return ForgeHooks.getBurnTime(pFuel, null);
    }
}
