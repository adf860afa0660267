/*
 * Adapts GenericFurnaceLikeMenu to the freezing machine: a 4-slot container whose slot 3 is a
 * second result slot, EnergyFuel as fuel, and the freezing recipe book. m_7648_ treats menu index
 * 0 as input, 1 as fuel, 2 and 3 as results, 4 to 30 as player main inventory and 31 to 39 as
 * hotbar. m_6650_ calls the base version and then also empties the second result slot.
 */
package adbreak.shadowlands.entity.blockentity.menu;

import adbreak.shadowlands.entity.blockentity.ModMenuTypes;
import adbreak.shadowlands.entity.blockentity.ModRecipeBookTypes;
import adbreak.shadowlands.entity.blockentity.ModRecipeTypes;
import adbreak.shadowlands.entity.blockentity.altar.EnergyFuel;
import adbreak.shadowlands.entity.blockentity.recipes.freezing.FreezingMachineRecipe;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.RecipeBookType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class FreezingMachineMenu extends GenericFurnaceLikeMenu<FreezingMachineRecipe> {
	
	public static final int RESULT_SLOT_2 = 3;
	
	//Client constructor
	public FreezingMachineMenu(int pContainerId, Inventory pPlayerInventory) {
		// The client gets a fresh 4-slot container, matching getSlotCount; the buffer constructor
		// below ends here too.
		super(ModMenuTypes.FREEZING_MACHINE_MENU.get(), ModRecipeTypes.FREEZING_MACHINE_TYPE.get(), pContainerId, pPlayerInventory, new SimpleContainer(4));
	}
	
	//Server constructor
	public FreezingMachineMenu(int pContainerId, Inventory pPlayerInventory, Container pContainer, ContainerData pData) {
		super(ModMenuTypes.FREEZING_MACHINE_MENU.get(), ModRecipeTypes.FREEZING_MACHINE_TYPE.get(), pContainerId, pPlayerInventory, pContainer, pData);
	}
	
	//No client information required
	public FreezingMachineMenu(int pContainerId, Inventory pPlayerInventory, FriendlyByteBuf pBuffer) {
		this(pContainerId, pPlayerInventory);
	}
	
	@Override
	protected boolean isFuel(ItemStack pStack) {
		return EnergyFuel.isFuel(pStack);
	}

	@Override
	protected int getSlotCount() {
		// Must agree with the container size of 4 used by the client constructor, and with
		// RESULT_SLOT_2 being the last container index.
		return 4;
	}
	
	@Override
	protected void addCustomSlots(Inventory pPlayerInventory, Container pContainer) {
		// Second result slot for container index 3, drawn at x 140, y 35.
		this.m_38897_(new GenericResultSlot(pPlayerInventory.f_35978_, pContainer, RESULT_SLOT_2, 140, 35));
	}
	
	@Override
	public ItemStack m_7648_(Player pPlayer, int pIndex) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(pIndex);
		if(slot != null && slot.m_6657_()) {
			ItemStack itemstack2 = slot.m_7993_();
			itemstack = itemstack2.m_41777_();
			// Everything except the two result slots lands here; stacks outside 0 and 1 are player
			// stacks.
			if(pIndex != 2 && pIndex != RESULT_SLOT_2) {
				if(pIndex != 1 && pIndex != 0) {
					// Input is tried before fuel, so a stack that both canSmelt and isFuel accept
					// only goes to slot 0.
					if(this.canSmelt(itemstack2)) {
						if(!this.m_38903_(itemstack2, 0, 1, false)) {
							return ItemStack.f_41583_;
						}
					} else if(this.isFuel(itemstack2)) {
						if(!this.m_38903_(itemstack2, 1, 2, false)) {
							return ItemStack.f_41583_;
						}
					} else if(pIndex >= RESULT_SLOT_2 + 1 && pIndex < RESULT_SLOT_2 + 28) {
						if(!this.m_38903_(itemstack2, RESULT_SLOT_2 + 28, RESULT_SLOT_2 + 37, false)) {
							return ItemStack.f_41583_;
						}
					} else if(pIndex >= RESULT_SLOT_2 + 28 && pIndex < RESULT_SLOT_2 + 37 && !this.m_38903_(itemstack2, RESULT_SLOT_2 + 1, RESULT_SLOT_2 + 28, false)) {
						return ItemStack.f_41583_;
					}
				} else if(!this.m_38903_(itemstack2, RESULT_SLOT_2 + 1, RESULT_SLOT_2 + 37, false)) {
					return ItemStack.f_41583_;
				}
			} else {
				// Both result slots fill the player range 4 up to 40 with the reverse flag true;
				// m_40234_ then gets the new stack and the original copy.
				if(!this.m_38903_(itemstack2, RESULT_SLOT_2 + 1, RESULT_SLOT_2 + 37, true)) {
					return ItemStack.f_41583_;
				}
				slot.m_40234_(itemstack2, itemstack);
			}
			if(itemstack2.m_41619_()) {
				slot.m_269060_(ItemStack.f_41583_);
			} else {
				slot.m_6654_();
			}
			// No change in count means nothing moved, so the empty stack is returned and m_142406_
			// is skipped.
			if(itemstack2.m_41613_() == itemstack.m_41613_()) {
				return ItemStack.f_41583_;
			}
			slot.m_142406_(pPlayer, itemstack2);
		}
		return itemstack;
	}
	
	@Override
	public void m_6650_() {
		super.m_6650_();
		this.m_38853_(RESULT_SLOT_2).m_5852_(ItemStack.f_41583_);
	}
	
	@Override
	public RecipeBookType m_5867_() {
		return ModRecipeBookTypes.FREEZING;
	}
	
}
