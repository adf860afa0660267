/*
 * Builds the soul source menu: three SoulContainerSlots over container indices 0 to 2 in one row,
 * then the player's main inventory and hotbar, with an empty ContainerData. m_7648_ sends stacks
 * from the soul slots to the player slots, and from any player slot back into the soul slots.
 * There is no separate transfer between main inventory and hotbar.
 */
package adbreak.shadowlands.entity.blockentity.menu;

import adbreak.shadowlands.entity.blockentity.ModMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class AltarSoulSourceMenu extends AbstractContainerMenu {
	
	private final Container container;
	private final ContainerData data;
	protected final Level level;
	
	public AltarSoulSourceMenu(int pContainerId, Inventory pPlayerInventory) {
		// The data count is 0, so this menu carries no synced integers.
		this(pContainerId, pPlayerInventory, new SimpleContainer(3), new SimpleContainerData(0));
	}
	
	public AltarSoulSourceMenu(int pContainerId, Inventory pPlayerInventory, Container pContainer, ContainerData pData) {
		super(ModMenuTypes.ALTAR_SOUL_SOURCE_MENU.get(), pContainerId);
		m_38869_(pContainer, 3);
		m_38886_(pData, 0);
		this.container = pContainer;
		this.data = pData;
		this.level = pPlayerInventory.f_35978_.m_9236_();
		// Soul slots sit at x 62, 80 and 98, y 20, as menu indices 0 to 2.
		for(int j = 0; j < 3; j++) {
			this.m_38897_(new SoulContainerSlot(pContainer, j, 62 + j * 18, 20));
		}
		this.addPlayerInventory(pPlayerInventory);
		this.m_38884_(pData);
	}
	
	public AltarSoulSourceMenu(int pContainerId, Inventory pPlayerInventory, FriendlyByteBuf pBuffer) {
		this(pContainerId, pPlayerInventory);
	}
	
	private void addPlayerInventory(Inventory pPlayerInventory) {
		// Player main slots fill menu indices 3 to 29 at y 51, 69 and 87; the hotbar takes 30 to
		// 38 at y 109.
		for (int i1 = 0; i1 < 3; i1++) {
			for (int k1 = 0; k1 < 9; k1++) {
				this.m_38897_(new Slot(pPlayerInventory, k1 + i1 * 9 + 9, 8 + k1 * 18, 51 + i1 * 18));
			}
		}
		for (int j1 = 0; j1 < 9; j1++) {
			this.m_38897_(new Slot(pPlayerInventory, j1, 8 + j1 * 18, 109));
		}
	}
	
	@Override
	public boolean m_6875_(Player pPlayer) {
		return this.container.m_6542_(pPlayer);
	}
	
	public ItemStack m_7648_(Player pPlayer, int pIndex) {
	      ItemStack itemstack = ItemStack.f_41583_;
	      Slot slot = this.f_38839_.get(pIndex);
	      if (slot.m_6657_()) {
	         ItemStack itemstack1 = slot.m_7993_();
	         itemstack = itemstack1.m_41777_();
	         // Indices below the container size (3) are soul slots, and their stack goes to every
	         // later slot with the reverse flag true; player stacks try slots 0 to 2 only.
	         if (pIndex < this.container.m_6643_()) {
	            if (!this.m_38903_(itemstack1, this.container.m_6643_(), this.f_38839_.size(), true)) {
	               return ItemStack.f_41583_;
	            }
	         } else if (!this.m_38903_(itemstack1, 0, this.container.m_6643_(), false)) {
	            return ItemStack.f_41583_;
	         }

	         // This method has no unchanged-count check and no m_142406_ call, so it returns the
	         // copy taken before the move whenever m_38903_ succeeds.
	         if (itemstack1.m_41619_()) {
	            slot.m_269060_(ItemStack.f_41583_);
	         } else {
	            slot.m_6654_();
	         }
	      }
	      return itemstack;
	}
	
}
