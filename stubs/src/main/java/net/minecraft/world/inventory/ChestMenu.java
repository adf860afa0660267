// Stand-in for Minecraft 1.20.1: net.minecraft.world.inventory.ChestMenu (only what the mod uses).
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ChestMenu extends AbstractContainerMenu {
    private final Container container;

    public ChestMenu(MenuType<?> type, int containerId, Inventory inventory, Container container, int rows) {
        super(type, containerId);
        m_38869_(container, rows * 9);
        this.container = container;
        // Only the container's own slots are added, unlike Minecraft, which also adds the player's
        // inventory and hotbar slots.
        for (int i = 0; i < rows * 9; i++) {
            m_38897_(new Slot(container, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        }
    }

    public static ChestMenu m_39237_(int containerId, Inventory inventory, Container container) {
        return new ChestMenu(null, containerId, inventory, container, 3);
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6875_(Player player) {
        return container.m_6542_(player);
    }
}
