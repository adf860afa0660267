/*
 * Builds the essence extractor menu: a single-item essence slot (0), an extra-bottle slot (1), a
 * row of nine result slots (2 to 10), then the player's main inventory and hotbar, plus two synced
 * ints exposed through getData. m_7648_ routes stacks by what EssenceExtractorUtil says about
 * them. Extractable items go to slot 0 and extra bottles to slot 1. Results and stacks in slots 0
 * and 1 go back to the player, and other player items move between main inventory and hotbar.
 */
package adbreak.shadowlands.entity.blockentity.menu;

import adbreak.shadowlands.entity.blockentity.ModMenuTypes;
import adbreak.shadowlands.entity.blockentity.extractor.EssenceExtractorUtil;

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

public class EssenceExtractorMenu extends AbstractContainerMenu {
	
	public static final int ESSENCE_SLOT = 0;
	public static final int EXTRA_BOTTLE_SLOT = 1;
	/**
	 * Container indices of the result row; the two input slots are added first, so these are also
	 * menu indices 2 to 10.
	 */
	public static final int RESULT_SLOTS[] = {2, 3, 4, 5, 6, 7, 8, 9, 10};
	public static final int FIRST_RESULT_SLOT = 2;
	public static final int LAST_RESULT_SLOT = 10;
	/**
	 * Container size; the player main slots begin at menu index 11 (to 37) and the hotbar at 38
	 * (to 46).
	 */
	public static final int SLOT_COUNT = 11;
	public static final int RESULT_SLOT_COUNT = 9;
	public static final int DATA_COUNT = 2;
	
	private final Container container;
	private final ContainerData data;
	private final Level level;

	//Client constructor
	public EssenceExtractorMenu(int pContainerId, Inventory pPlayerInventory, FriendlyByteBuf pBuffer) {
		// The buffer is ignored; the client gets its own empty 11-slot container and 2-int data.
		this(pContainerId, pPlayerInventory, new SimpleContainer(SLOT_COUNT), new SimpleContainerData(DATA_COUNT));
	}
	
	//Server constructor
	public EssenceExtractorMenu(int pContainerId, Inventory pPlayerInventory, Container pContainer, ContainerData pData) {
		super(ModMenuTypes.ESSENCE_EXTRACTOR_MENU.get(), pContainerId);
		m_38869_(pContainer, SLOT_COUNT);
		m_38886_(pData, DATA_COUNT);
		this.container = pContainer;
		this.data = pData;
		this.level = pPlayerInventory.f_35978_.m_9236_();
		this.m_38897_(new SingleItemSlot(pContainer, ESSENCE_SLOT, 53, 17));
		this.m_38897_(new ExtraBottleSlot(pContainer, EXTRA_BOTTLE_SLOT, 107, 17));
		for(int i = 0; i < 9; i++) {
			// Result slots run along y 48 from x 8 to x 152 (8 + 8*18).
			this.m_38897_(new GenericResultSlot(pPlayerInventory.f_35978_, pContainer, RESULT_SLOTS[i], 8 + i * 18, 48));
		}
		this.addPlayerInventory(pPlayerInventory);
		this.m_38884_(pData);
	}
	
	private void addPlayerInventory(Inventory pPlayerInventory) {
		for (int i = 0; i < 3; i++) {
		    for (int l = 0; l < 9; l++) {
		        this.m_38897_(new Slot(pPlayerInventory, l + i * 9 + 9, 8 + l * 18, 84 + i * 18));
		    }
		}
		for(int i = 0; i < 9; i++) {
			this.m_38897_(new Slot(pPlayerInventory, i, 8 + i * 18, 142));
		}
	}
	
	@Override
	public boolean m_6875_(Player pPlayer) {
		return this.container.m_6542_(pPlayer);
	}
	
	@Override
	public ItemStack m_7648_(Player pPlayer, int pIndex) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(pIndex);
		// Also returns the empty stack when the slot is null or holds nothing.
		if(slot == null || !slot.m_6657_()) return itemstack;
		ItemStack itemstack2 = slot.m_7993_();
		itemstack = itemstack2.m_41777_();
		// Result stacks go to player slots 11 up to 47 with the reverse flag true; m_40234_ then
		// gets the new stack and the original copy.
		if(pIndex >= FIRST_RESULT_SLOT && pIndex <= LAST_RESULT_SLOT) {
			if(!this.m_38903_(itemstack2, SLOT_COUNT, SLOT_COUNT + 36, true)) {
				return ItemStack.f_41583_;
			}
			slot.m_40234_(itemstack2, itemstack);
		} else if(pIndex != ESSENCE_SLOT && pIndex != EXTRA_BOTTLE_SLOT) {
			// Extractable items are tried before extra bottles, so an item passing both tests only
			// goes to slot 0, and a failed move there returns the empty stack without trying slot
			// 1.
			if(EssenceExtractorUtil.canExtractFrom(itemstack2)) {
				if(!this.m_38903_(itemstack2, ESSENCE_SLOT, EXTRA_BOTTLE_SLOT, false)) {
					return ItemStack.f_41583_;
				}
			}
			else if(EssenceExtractorUtil.isExtraBottle(itemstack2)) {
				if(!this.m_38903_(itemstack2, EXTRA_BOTTLE_SLOT, EXTRA_BOTTLE_SLOT + 1, false)) {
					return ItemStack.f_41583_;
				}
			} else if(pIndex >= SLOT_COUNT && pIndex < SLOT_COUNT + 27) {
				if(!this.m_38903_(itemstack2, SLOT_COUNT + 27, SLOT_COUNT + 36, false)) {
					return ItemStack.f_41583_;
				}
			} else if(pIndex >= SLOT_COUNT + 27 && pIndex < SLOT_COUNT + 36 && !this.m_38903_(itemstack2, SLOT_COUNT, SLOT_COUNT + 27, false)) {
				return ItemStack.f_41583_;
			}
		} else if(!this.m_38903_(itemstack2, SLOT_COUNT, SLOT_COUNT + 36, false)) {
			return ItemStack.f_41583_;
		}
		if(itemstack2.m_41619_()) {
			slot.m_269060_(ItemStack.f_41583_);
		} else {
			slot.m_6654_();
		}
		// An unchanged count means nothing moved, so the empty stack is returned and m_142406_ is
		// skipped.
		if(itemstack2.m_41613_() == itemstack.m_41613_()) {
			return ItemStack.f_41583_;
		}
		slot.m_142406_(pPlayer, itemstack2);
		return itemstack;
	}
	
	public ContainerData getData() {
		return this.data;
	}
	
}
