package adbreak.shadowlands.entity.blockentity.altar;

import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.entity.blockentity.menu.AltarSoulSourceMenu;
import adbreak.shadowlands.item.base.ISoulContainer;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Three-slot container whose items the altar reads as soul containers when it sits above a pillar.
 */
public class AltarSoulSourceBlockEntity extends BaseContainerBlockEntity implements GeoBlockEntity, WorldlyContainer, ISoulContainerStorage {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public static final int INPUT_SIZE = 3;
    /**
     * Automation reaches slots 0 to 2 only from above. Other sides expose no slots.
     */
    private static final int[] SLOTS_FOR_UP = new int[]{0, 1, 2};

    /**
     * Size 3 matches INPUT_SIZE and SLOTS_FOR_UP.
     */
    protected NonNullList<ItemStack> items = NonNullList.m_122780_(3, ItemStack.f_41583_);

    /**
     * Exposes no synced fields: reads return 0 and writes are ignored.
     */
    protected final ContainerData dataAccess = new ContainerData() {
        @Override
        public int m_6413_(int id) {
            return 0;
        }

        public void m_8050_(int id, int value) {
        }

        public int m_6499_() {
            return 0;
        }
    };

    public AltarSoulSourceBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super((BlockEntityType) ModBlockEntities.ALTAR_SOUL_SOURCE.get(), pPos, pBlockState);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    /**
     * Returns an array containing the indices of the slots that can be accessed by automation on the given side of this block.
     */
    public int[] m_7071_(Direction pSide) {
        return pSide == Direction.UP ? SLOTS_FOR_UP : new int[0];
    }

    /**
     * Returns true if automation can insert the given item in the given slot from the given side.
     */
    public boolean m_7155_(int pIndex, ItemStack pItemStack, @Nullable Direction pDirection) {
        // Insertion from any side follows the same rule as m_7013_.
        return this.m_7013_(pIndex, pItemStack);
    }

    /**
     * Returns true if automation can extract the given item in the given slot from the given side.
     */
    public boolean m_7157_(int pIndex, ItemStack pStack, Direction pDirection) {
        // Any slot can be emptied from any exposed side, including soul containers the altar
        // relies on.
        return true;
    }

    protected Component m_6820_() {
        return Component.m_237115_("container.altar_soul_source");
    }

    protected AbstractContainerMenu m_6555_(int pContainerId, Inventory pInventory) {
        return new AltarSoulSourceMenu(pContainerId, pInventory, this, dataAccess);
    }

    /**
     * Returns the number of slots in the inventory.
     */
    @Override
    public int m_6643_() {
        return items.size();
    }

    public boolean m_7983_() {
        return items.stream().allMatch(ItemStack::m_41619_);
    }

    /**
     * Returns the stack in the given slot.
     */
    @Override
    public ItemStack m_8020_(int pSlot) {
        return items.get(pSlot);
    }

    /**
     * Removes up to a specified number of items from an inventory slot and returns them in a new stack.
     */
    public ItemStack m_7407_(int pSlot, int pAmount) {
        return ContainerHelper.m_18969_(items, pSlot, pAmount);
    }

    /**
     * Removes a stack from the given slot and returns it.
     */
    public ItemStack m_8016_(int pSlot) {
        return ContainerHelper.m_18966_(items, pSlot);
    }

    /**
     * Sets the given item stack to the specified slot in the inventory.
     */
    public void m_6836_(int pSlot, ItemStack pStack) {
        ItemStack itemstack = items.get(pSlot);
        // Compared with the old stack before it is replaced. An empty new stack never counts as
        // the same item, so clearing a slot always marks a change.
        boolean sameItem = !pStack.m_41619_() && ItemStack.m_150942_(itemstack, pStack);
        items.set(pSlot, pStack);
        // The stored instance itself is trimmed, so the limit applies to the slot contents.
        if (pStack.m_41613_() > this.m_6893_()) {
            pStack.m_41764_(this.m_6893_());
        }

        if (!sameItem) {
            this.m_6596_();
        }
    }

    @Override
    public boolean m_6542_(Player pPlayer) {
        return Container.m_272074_(this, pPlayer);
    }

    /**
     * Clears all the slots in this inventory.
     */
    public void m_6211_() {
        this.items.clear();
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        // Rebuilt at the current size so slots absent from the tag load empty instead of keeping
        // old stacks.
        this.items = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        ContainerHelper.m_18980_(pTag, this.items);
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        ContainerHelper.m_18973_(pTag, this.items);
    }

    @Override
    public List<SoulContainerEntry> getSoulContainers() {
        // Each ISoulContainer item becomes an entry, in slot order. The entry holds the slot's own
        // stack, so durability used later lands in this container.
        return items.stream()
            .filter(stack -> stack.m_41720_() instanceof ISoulContainer)
            .map(stack -> new SoulContainerEntry((ISoulContainer) stack.m_41720_(), stack))
            .toList();
    }
}
