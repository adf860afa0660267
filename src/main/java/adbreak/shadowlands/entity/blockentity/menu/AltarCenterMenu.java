/*
 * Builds the altar centre's menu: a 3 by 3 grid of input slots (container indices 0 to 8), a fuel
 * slot at 9 and a result slot at 10, followed by the player's 27 main slots and 9 hotbar slots.
 * Eight ints in a ContainerData carry lit time, lit duration, cooking progress, total cooking
 * time, energy to add and the block position. getBurnProgress, getLitProgress, isLit and
 * getDataPos read those ints. m_7648_ moves a stack between altar and player slots using fixed
 * menu index ranges, and the recipe-book overrides report the grid, the result slot and the book
 * type.
 */
package adbreak.shadowlands.entity.blockentity.menu;

import adbreak.shadowlands.entity.blockentity.ModMenuTypes;
import adbreak.shadowlands.entity.blockentity.ModRecipeBookTypes;
import adbreak.shadowlands.entity.blockentity.altar.EnergyFuel;

import java.util.Arrays;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.RecipeBookMenu;
import net.minecraft.world.inventory.RecipeBookType;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.StackedContentsCompatible;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;

public class AltarCenterMenu extends RecipeBookMenu<Container> {
	
	/**
	 * Container indices 0 to 8 are also menu indices 0 to 8, because the grid slots are added
	 * first; m_7648_ calls contains on this list to tell grid slots from player slots.
	 */
	public static final List<Integer> INPUT_SLOTS = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8);
	public static final int LAST_INPUT_SLOT = 8;
	public static final int FUEL_SLOT = 9;
	public static final int OUTPUT_SLOT = 10;
	/**
	 * One int for each DATA_ constant below, at indices 0 to 7.
	 */
	public static final int ALTAR_DATA_COUNT = 8;
	/**
	 * The altar slots take menu indices 0 to 10, so the player main inventory sits at 11 to 37 and
	 * the hotbar at 38 to 46; m_7648_ builds every player range from this offset.
	 */
	public static final int ALTAR_SLOT_COUNT = 11;
	
	public static final int DATA_LIT_TIME = 0;
	public static final int DATA_LIT_DURATION = 1;
	public static final int DATA_COOKING_PROGRESS = 2;
	public static final int DATA_TOTAL_COOKING_TIME = 3;
	public static final int DATA_ENERGY_TO_ADD = 4;
	
	/**
	 * The block position is split into three data ints so that getDataPos can rebuild it.
	 */
	public static final int DATA_POS_X = 5;
	public static final int DATA_POS_Y = 6;
	public static final int DATA_POS_Z = 7;
	
	private final Container container;
	private final ContainerData data;
	protected final Level level;
	
	public AltarCenterMenu(int pContainerId, Inventory pPlayerInventory) {
		// Gives the menu its own empty 11-slot container and 8-int data; the buffer constructor
		// below also ends here and ignores its buffer.
		this(pContainerId, pPlayerInventory, new SimpleContainer(ALTAR_SLOT_COUNT), new SimpleContainerData(ALTAR_DATA_COUNT));
	}
	
	public AltarCenterMenu(int pContainerId, Inventory pPlayerInventory, Container pContainer, ContainerData pData) {
		super(ModMenuTypes.ALTAR_CENTER_MENU.get(), pContainerId);
		m_38869_(pContainer, ALTAR_SLOT_COUNT);
		m_38886_(pData, ALTAR_DATA_COUNT);
		this.container = pContainer;
		this.data = pData;
		this.level = pPlayerInventory.f_35978_.m_9236_();
		// Index j + i*3 fills the grid row by row: i=1, j=2 gives container index 5 at x 44, y 35.
		for(int i = 0; i < 3; i++) {
			for(int j = 0; j < 3; j++) {
				this.m_38897_(new Slot(pContainer, j + i * 3, 8 + j * 18, 17 + i * 18));
			}
		}
		this.m_38897_(new Slot(pContainer, FUEL_SLOT, 64, 50));
		this.m_38897_(new GenericResultSlot(pPlayerInventory.f_35978_, pContainer, 10, 90, 21));
		// Player slots must come after the 11 altar slots so that the index ranges in m_7648_ line
		// up.
		this.addPlayerInventory(pPlayerInventory);
		this.m_38884_(pData);
	}
	
	public AltarCenterMenu(int pContainerId, Inventory pPlayerInventory, FriendlyByteBuf pBuffer) {
		this(pContainerId, pPlayerInventory);
	}
	
	private void addPlayerInventory(Inventory pPlayerInventory) {
		// Player inventory indices 9 to 35 become three rows at y 84, 102 and 120; hotbar indices
		// 0 to 8 follow at y 142 as menu indices 38 to 46.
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
	
	public ItemStack m_7648_(Player pPlayer, int pIndex) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(pIndex);
		if(slot.m_6657_()) {
			ItemStack itemstack2 = slot.m_7993_();
			itemstack = itemstack2.m_41777_();
			// The result stack goes to player slots 11 up to 47 (exclusive) with the reverse flag
			// true; m_40234_ then gets the new stack and the original copy.
			if(pIndex == OUTPUT_SLOT) {
				if(!this.m_38903_(itemstack2, ALTAR_SLOT_COUNT, ALTAR_SLOT_COUNT + 36, true)) {
					return ItemStack.f_41583_;
				}
				slot.m_40234_(itemstack2, itemstack);
			} else if(pIndex != FUEL_SLOT && !INPUT_SLOTS.contains(pIndex)) {
				if(EnergyFuel.isFuel(itemstack2)) {
					if(!this.m_38903_(itemstack2, FUEL_SLOT, OUTPUT_SLOT, false)) {
						return ItemStack.f_41583_;
					}
				} else if(pIndex >= ALTAR_SLOT_COUNT && pIndex < ALTAR_SLOT_COUNT + 27) {
					if(!this.m_38903_(itemstack2, ALTAR_SLOT_COUNT + 27, ALTAR_SLOT_COUNT + 36, false)) {
						return ItemStack.f_41583_;
					}
				} else if(pIndex >= ALTAR_SLOT_COUNT + 27 && pIndex < ALTAR_SLOT_COUNT + 36 && !this.m_38903_(itemstack2, ALTAR_SLOT_COUNT, ALTAR_SLOT_COUNT + 27, false)) {
					return ItemStack.f_41583_;
				}
			} else if(!this.m_38903_(itemstack2, ALTAR_SLOT_COUNT, ALTAR_SLOT_COUNT + 36, false)) {
				return ItemStack.f_41583_;
			}
			// An emptied stack is replaced by the empty stack; otherwise m_6654_ is called on the
			// partly moved slot.
			if(itemstack2.m_41619_()) {
				slot.m_269060_(ItemStack.f_41583_);
			} else {
				slot.m_6654_();
			}
			// If the count did not change, nothing moved, so the empty stack is returned and
			// m_142406_ is skipped.
			if(itemstack2.m_41613_() == itemstack.m_41613_()) {
				return ItemStack.f_41583_;
			}
			slot.m_142406_(pPlayer, itemstack2);
		}
		return itemstack;
	}
	
	public int getBurnProgress() {
		int i = data.m_6413_(DATA_COOKING_PROGRESS);
		int j = data.m_6413_(DATA_TOTAL_COOKING_TIME);
		// Scales progress to 0..24: 100 of 200 ticks gives 100*24/200 = 12. A zero total or zero
		// progress returns 0, which also avoids dividing by zero.
		return j != 0 && i != 0 ? i * 24 / j : 0;
	}
	
	public int getLitProgress() {
		int i = this.data.m_6413_(DATA_LIT_DURATION);
		// A zero duration falls back to 200 so the division is defined: lit time 100 with duration
		// 0 gives 100*27/200 = 13.
		if(i == 0) {
			i = 200;
		}
		return this.data.m_6413_(DATA_LIT_TIME) * 27 / i;
	}
	
	public boolean isLit() {
		return this.data.m_6413_(DATA_LIT_TIME) > 0;
	}
	
	public void m_5816_(StackedContents pItemHelper) {
		// Fills pItemHelper only when the container implements StackedContentsCompatible;
		// otherwise it is left untouched.
		if(this.container instanceof StackedContentsCompatible) {
			((StackedContentsCompatible)this.container).m_5809_(pItemHelper);
		}
	}
	
	public void m_6650_() {
		// Clears grid slots 0 to 8 and the result slot; the fuel slot keeps its contents.
		for(int i = 0; i <= LAST_INPUT_SLOT; i++) {
			this.m_38853_(i).m_5852_(ItemStack.f_41583_);
		}
		this.m_38853_(OUTPUT_SLOT).m_5852_(ItemStack.f_41583_);
	}
	
	public boolean m_6032_(Recipe pRecipe) {
		// The recipe is matched against the whole 11-slot container, not only the grid.
		return pRecipe.m_5818_(this.container, this.level);
	}
	
	public int m_6636_() {
		return OUTPUT_SLOT;
	}
	
	public int m_6635_() {
		// Returns 3, as m_6656_ does; the grid built in the constructor is 3 slots on each side.
		return 3;
	}
	
	public int m_6656_() {
		return 3;
	}
	
	public int m_6653_() {
		return ALTAR_SLOT_COUNT;
	}
	
	public RecipeBookType m_5867_() {
		return ModRecipeBookTypes.ALTAR_CENTER;
	}
	
	public boolean m_142157_(int pSlotIndex) {
		// Every altar slot except the fuel slot gives true.
		return pSlotIndex != FUEL_SLOT;
	}
	
	public BlockPos getDataPos() {
		// Rebuilds the position from data indices 5, 6 and 7.
		return new BlockPos(data.m_6413_(DATA_POS_X), data.m_6413_(DATA_POS_Y), data.m_6413_(DATA_POS_Z));
	}
	
}
