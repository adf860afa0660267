/*
 * Binds PowderMachineMenuBase to the powder machine menu type. The server passes in the machine's
 * container and data, while the client builds blank ones and ignores the packet buffer.
 */
package adbreak.shadowlands.entity.blockentity.menu;

import adbreak.shadowlands.entity.blockentity.ModMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;

/**
 * Menu of both powder machines.
 */
public class PowderMachineMenu extends PowderMachineMenuBase {

    //Client constructor, no client information required
    public PowderMachineMenu(int pContainerId, Inventory pPlayerInventory, FriendlyByteBuf pBuffer) {
        // A blank three-slot container and four-value data pass the base's size checks, and menu
        // sync then fills them.
        this(pContainerId, pPlayerInventory, new SimpleContainer(SLOT_COUNT), new SimpleContainerData(DATA_COUNT));
    }

    //Server constructor
    public PowderMachineMenu(int pContainerId, Inventory pPlayerInventory, Container pContainer, ContainerData pData) {
        super(ModMenuTypes.POWDER_MACHINE_MENU.get(), pContainerId, pPlayerInventory, pContainer, pData);
    }
}
