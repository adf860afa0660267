/*
 * Shared block-entity core for a powder machine whose slots are, by default, 0 for input, 1 for
 * fuel and 2 for output. PowderMachineHandler drives each tick through the getters and setters for
 * the four timers, asks canBurn whether the current recipe may run, and calls burn to turn one
 * input into output. The same timers reach the menu through dataAccess, and they are saved and
 * loaded under the BurnTime, CookTime and CookTimeTotal keys. Subclasses supply the fuel burn time
 * and the total cook time. Side-dependent slot arrays and Forge item-handler wrappers expose the
 * slots to automation.
 */
package adbreak.shadowlands.entity.blockentity.powdermachine;

import adbreak.shadowlands.entity.blockentity.recipes.powder.PowderMachineRecipe;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.StackedContentsCompatible;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

public abstract class PowderMachineBase extends BaseContainerBlockEntity implements WorldlyContainer, StackedContentsCompatible
{
    /**
     * These are the slot arrays that m_7071_ returns: the top reaches the input, the bottom
     * reaches output then fuel, and every other side reaches the fuel. The same array instances
     * are handed out on every call, so callers must not modify them.
     */
    private static final int[] SLOTS_FOR_UP = new int[]{0};
    private static final int[] SLOTS_FOR_DOWN = new int[]{2, 1};
    private static final int[] SLOTS_FOR_SIDES = new int[]{1};
    /** The ItemStacks that hold the items currently being used in the powder machine */
    protected NonNullList<ItemStack> items = NonNullList.m_122780_(getSlotCount(), ItemStack.f_41583_);
    /** The number of ticks that the powder machine will keep burning */
    int litTime;
    /** The number of ticks that a fresh copy of the currently-burning item would keep the powder machine burning for */
    int litDuration;
    /** The number of ticks that the current item has been cooking for */
    int cookingProgress;
    /** The number of ticks that it takes to cook an item */
    int cookingTotalTime;

    /**
     * These accessors exist so the static tick in PowderMachineHandler can drive the timers. They
     * do no clamping and do not mark the entity changed; the handler calls m_6596_ itself at the
     * end of a tick.
     */
    public int getLitTime() {
        return litTime;
    }

    public void setLitTime(int litTime) {
        this.litTime = litTime;
    }

    public int getLitDuration() {
        return litDuration;
    }

    public void setLitDuration(int litDuration) {
        this.litDuration = litDuration;
    }

    public int getCookingProgress() {
        return cookingProgress;
    }

    public void setCookingProgress(int cookingProgress) {
        this.cookingProgress = cookingProgress;
    }

    public int getCookingTotalTime() {
        return cookingTotalTime;
    }

    public void setCookingTotalTime(int cookingTotalTime) {
        this.cookingTotalTime = cookingTotalTime;
    }

    /**
     * Returns the live slot list, not a copy; the handler and burn write into it directly.
     */
    public NonNullList<ItemStack> getItems() {
        return items;
    }

    /** Exposes burn and cooking progress to the menu. */
    protected final ContainerData dataAccess = new ContainerData() {
        // Indices 0 to 3 map to litTime, litDuration, cookingProgress and cookingTotalTime in that
        // order, and any other index reads as 0.
        public int m_6413_(int id) {
            return switch (id) {
                case 0 -> PowderMachineBase.this.litTime;
                case 1 -> PowderMachineBase.this.litDuration;
                case 2 -> PowderMachineBase.this.cookingProgress;
                case 3 -> PowderMachineBase.this.cookingTotalTime;
                default -> 0;
            };
        }

        // This uses the same index order as the getter, and unknown indices are ignored. The two
        // switches must stay in step with each other and with the count of 4 below.
        public void m_8050_(int id, int value) {
            switch (id) {
                case 0:
                    PowderMachineBase.this.litTime = value;
                    break;
                case 1:
                    PowderMachineBase.this.litDuration = value;
                    break;
                case 2:
                    PowderMachineBase.this.cookingProgress = value;
                    break;
                case 3:
                    PowderMachineBase.this.cookingTotalTime = value;
            }
        }

        public int m_6499_() {
            return 4;
        }
    };

    protected PowderMachineBase(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState) {
        super(pType, pPos, pBlockState);
    }

    /**
     * Lit only means that fuel ticks remain; whether a recipe is running is a separate question.
     */
    public boolean isLit() {
        return this.litTime > 0;
    }

    /**
     * The slot list is rebuilt at the current size before reading, so slots absent from the tag
     * stay empty. litDuration is not stored. It is recomputed from the fuel now sitting in slot 1,
     * so after a load it reflects that fuel, not the one that was burning.
     */
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        this.items = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        ContainerHelper.m_18980_(pTag, this.items);
        this.litTime = pTag.m_128451_("BurnTime");
        this.cookingProgress = pTag.m_128451_("CookTime");
        this.cookingTotalTime = pTag.m_128451_("CookTimeTotal");
        this.litDuration = this.getBurnDuration(this.items.get(1));
    }

    /**
     * Writes the three timers that load reads back; litDuration is left out because load derives
     * it.
     */
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        pTag.m_128405_("BurnTime", this.litTime);
        pTag.m_128405_("CookTime", this.cookingProgress);
        pTag.m_128405_("CookTimeTotal", this.cookingTotalTime);
        ContainerHelper.m_18973_(pTag, this.items);
    }

    /**
     * This needs a non-null recipe, a non-empty slot 0 and a non-empty recipe result. An empty
     * output slot always accepts. Otherwise the output must pass the m_41656_ comparison with the
     * result, and the combined count is checked against limit and the output's max size, then
     * against the result's max size. Example with 64 caps: output 60 plus result 4 gives 64, which
     * is accepted; output 62 gives 66, which fails both checks.
     */
    public boolean canBurn(PowderMachineRecipe recipe, NonNullList<ItemStack> stacks, int limit) {
        if (!stacks.get(0).m_41619_() && recipe != null) {
            ItemStack itemstack = recipe.getResult();
            if (itemstack.m_41619_()) {
                return false;
            } else {
                ItemStack currentResult = stacks.get(2);
                if (currentResult.m_41619_()) return true;
                if (!ItemStack.m_41656_(currentResult, itemstack)) return false;
                if (currentResult.m_41613_() + itemstack.m_41613_() <= limit && currentResult.m_41613_() + itemstack.m_41613_() <= currentResult.m_41741_()) return true;
                return currentResult.m_41613_() + itemstack.m_41613_() <= itemstack.m_41741_();
            }
        } else {
            return false;
        }
    }

    /**
     * Repeats canBurn, then puts m_41777_ of the result into an empty output slot, or grows a
     * matching output by the result count. Slot 0 shrinks by one in either case. Returns whether a
     * craft happened.
     */
    public boolean burn(PowderMachineRecipe recipe, NonNullList<ItemStack> itemStacks, int limit) {
        if (recipe != null && this.canBurn(recipe, itemStacks, limit)) {
            ItemStack input = itemStacks.get(0);
            ItemStack result = recipe.getResult();
            ItemStack currentResult = itemStacks.get(2);

            if (currentResult.m_41619_()) {
                itemStacks.set(2, result.m_41777_());
            } else if (currentResult.m_150930_(result.m_41720_())) {
                currentResult.m_41769_(result.m_41613_());
            }

            input.m_41774_(1);

            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the number of ticks that the supplied fuel item will keep the powder machine burning, or 0 if the item
     * isn't fuel
     */
    public int getBurnDuration(ItemStack pFuel) {
        // An empty stack short-circuits to 0 before reaching the subclass's getBurnTime.
        if (pFuel.m_41619_()) {
            return 0;
        } else {
            return getBurnTime(pFuel);
        }
    }

    /**
     * Subclass hook for fuel burn time in ticks. m_7013_ also uses it: any positive value counts
     * as fuel for slot 1.
     */
    protected abstract int getBurnTime(ItemStack pFuel);

    /**
     * Gets the amount of time the powder machine must be on to cook an item.
     */
    public abstract int getTotalCookTime(Level pLevel);

    /**
     * Returns an array containing the indices of the slots that can be accessed by automation on the given side of this
     * block.
     */
    public int[] m_7071_(Direction pSide) {
        if (pSide == Direction.DOWN) {
            return SLOTS_FOR_DOWN;
        } else {
            return pSide == Direction.UP ? SLOTS_FOR_UP : SLOTS_FOR_SIDES;
        }
    }

    /**
     * Returns true if automation can insert the given item in the given slot from the given side.
     */
    public boolean m_7155_(int pIndex, ItemStack pItemStack, @Nullable Direction pDirection) {
        // Automation ignores the side and defers to m_7013_, so the slot rules are the same for
        // players and automation.
        return this.m_7013_(pIndex, pItemStack);
    }

    /**
     * Returns true if automation can extract the given item in the given slot from the given side.
     */
    public boolean m_7157_(int pIndex, ItemStack pStack, Direction pDirection) {
        // From below, the fuel slot gives up only two specific items. Every other slot and side
        // allows extraction.
        if (pDirection == Direction.DOWN && pIndex == 1) {
            return pStack.m_150930_(Items.f_42447_) || pStack.m_150930_(Items.f_42446_);
        } else {
            return true;
        }
    }

    /**
     * Returns the number of slots in the inventory.
     */
    public int m_6643_() {
        return this.items.size();
    }

    /**
     * Returns true if this container is empty, false otherwise.
     */
    public boolean m_7983_() {
        for (ItemStack itemstack : this.items) {
            if (!itemstack.m_41619_()) {
                return false;
            }
        }

        return true;
    }

    public ItemStack m_8020_(int pIndex) {
        return this.items.get(pIndex);
    }

    public ItemStack m_7407_(int pIndex, int pCount) {
        return ContainerHelper.m_18969_(this.items, pIndex, pCount);
    }

    public ItemStack m_8016_(int pIndex) {
        return ContainerHelper.m_18966_(this.items, pIndex);
    }

    /**
     * Sets the given item stack to the specified slot in the inventory.
     */
    public void m_6836_(int pIndex, ItemStack pStack) {
        // flag is true when the new stack is non-empty and passes m_150942_ against the old one.
        // Putting anything else into slot 0 resets progress and reloads the total, so swapping
        // inputs restarts the cook, while topping up the same input keeps progress.
        ItemStack itemstack = this.items.get(pIndex);
        boolean flag = !pStack.m_41619_() && ItemStack.m_150942_(itemstack, pStack);
        this.items.set(pIndex, pStack);
        // The stack is stored first and capped to m_6893_ afterwards, so the cap changes the
        // stored stack itself.
        if (pStack.m_41613_() > this.m_6893_()) {
            pStack.m_41764_(this.m_6893_());
        }

        if (pIndex == 0 && !flag) {
            // f_58857_ is passed as the level, but both shown subclasses ignore it and return a
            // constant.
            this.cookingTotalTime = this.getTotalCookTime(this.f_58857_);
            this.cookingProgress = 0;
            this.m_6596_();
        }
    }

    public boolean m_6542_(Player pPlayer) {
        return Container.m_272074_(this, pPlayer);
    }

    /**
     * Slot 2 never accepts items and slot 0 accepts anything. Slot 1 accepts a stack with a
     * positive getBurnTime, or one specific item, but only while slot 1 does not already hold that
     * item.
     */
    public boolean m_7013_(int pIndex, ItemStack pStack) {
        if (pIndex == 2) {
            return false;
        } else if (pIndex != 1) {
            return true;
        } else {
            ItemStack itemstack = this.items.get(1);
            return this.getBurnTime(pStack) > 0 || pStack.m_150930_(Items.f_42446_) && !itemstack.m_150930_(Items.f_42446_);
        }
    }

    public void m_6211_() {
        this.items.clear();
    }

    public void m_5809_(StackedContents pHelper) {
        // Every slot is reported to the helper, including fuel and output.
        for (ItemStack itemstack : this.items) {
            pHelper.m_36491_(itemstack);
        }
    }

    /**
     * One wrapper is built for each of UP, DOWN and NORTH, in that order. getCapability hands the
     * NORTH wrapper to every horizontal side.
     */
    LazyOptional<? extends IItemHandler>[] handlers =
            SidedInvWrapper.create(this, Direction.UP, Direction.DOWN, Direction.NORTH);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
        // Only sided item-handler requests are answered here, and only while f_58859_ is false; a
        // null face or any other capability falls through to the parent.
        if (!this.f_58859_ && facing != null && capability == ForgeCapabilities.ITEM_HANDLER) {
            if (facing == Direction.UP)
                return handlers[0].cast();
            else if (facing == Direction.DOWN)
                return handlers[1].cast();
            else
                return handlers[2].cast();
        }
        return super.getCapability(capability, facing);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // Invalidated optionals stay invalid, which is why reviveCaps has to build a fresh set.
        for (int x = 0; x < handlers.length; x++)
            handlers[x].invalidate();
    }

    @Override
    public void reviveCaps() {
        super.reviveCaps();
        this.handlers = SidedInvWrapper.create(this, Direction.UP, Direction.DOWN, Direction.NORTH);
    }

    /**
     * This sizes the items list. It runs while the base fields initialise, before any subclass
     * field or constructor body, so an override must return a constant.
     */
    protected int getSlotCount() {
        return 3;
    }
}
