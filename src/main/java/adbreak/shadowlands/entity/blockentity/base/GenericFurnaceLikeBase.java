package adbreak.shadowlands.entity.blockentity.base;

import com.google.common.collect.Lists;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectIterator;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.RecipeHolder;
import net.minecraft.world.inventory.StackedContentsCompatible;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

/**
 * Furnace-style block entity with slot 0 as input, slot 1 as fuel and slot 2 as result. Subclasses
 * supply fuel burn time, cook time and recipe experience.
 */
public abstract class GenericFurnaceLikeBase<R extends Recipe<Container>> extends BaseContainerBlockEntity implements WorldlyContainer, RecipeHolder, StackedContentsCompatible, IAwardRecipes {
    /**
     * Automation inserts input from the top, fuel from the sides, and takes result and fuel-slot
     * items from below.
     */
    private static final int[] SLOTS_FOR_UP = new int[]{0};
    private static final int[] SLOTS_FOR_DOWN = new int[]{2, 1};
    private static final int[] SLOTS_FOR_SIDES = new int[]{1};
    protected final RecipeType<R> recipeType;
    /**
     * The ItemStacks that hold the items currently being used in the furnace
     */
    protected NonNullList<ItemStack> items = NonNullList.m_122780_(getSlotCount(), ItemStack.f_41583_);
    /**
     * The number of ticks that the furnace will keep burning
     */
    int litTime;
    /**
     * The number of ticks that a fresh copy of the currently-burning item would keep the furnace burning for
     */
    int litDuration;
    /**
     * The number of ticks that the current item has been cooking for
     */
    int cookingProgress;
    /**
     * The number of ticks needed for the current item to finish cooking
     */
    int cookingTotalTime;
    
    public int getLitTime() {
        return this.litTime;
    }
    
    public void setLitTime(int litTime) {
        this.litTime = litTime;
    }
    
    public int getLitDuration() {
        return this.litDuration;
    }
    
    public void setLitDuration(int litDuration) {
        this.litDuration = litDuration;
    }
    
    public int getCookingProgress() {
        return this.cookingProgress;
    }
    
    public void setCookingProgress(int cookingProgress) {
        this.cookingProgress = cookingProgress;
    }
    
    public int getCookingTotalTime() {
        return this.cookingTotalTime;
    }
    
    public void setCookingTotalTime(int cookingTotalTime) {
        this.cookingTotalTime = cookingTotalTime;
    }
    
    public NonNullList<ItemStack> getItems() {
        return this.items;
    }
    
    public RecipeManager.CachedCheck<Container, R> getQuickCheck() {
        return this.quickCheck;
    }
    
    /**
     * Index order is 0 litTime, 1 litDuration, 2 cookingProgress, 3 cookingTotalTime. Other
     * indexes read as 0 and ignore writes.
     */
    protected final ContainerData dataAccess = new ContainerData() {
        @Override
        public int m_6413_(int pIndex) {
            return switch (pIndex) {
                case 0 -> GenericFurnaceLikeBase.this.litTime;
                case 1 -> GenericFurnaceLikeBase.this.litDuration;
                case 2 -> GenericFurnaceLikeBase.this.cookingProgress;
                case 3 -> GenericFurnaceLikeBase.this.cookingTotalTime;
                default -> 0;
            };
        }
        
        public void m_8050_(int pIndex, int pValue) {
            switch (pIndex) {
                case 0 -> GenericFurnaceLikeBase.this.litTime = pValue;
                case 1 -> GenericFurnaceLikeBase.this.litDuration = pValue;
                case 2 -> GenericFurnaceLikeBase.this.cookingProgress = pValue;
                case 3 -> GenericFurnaceLikeBase.this.cookingTotalTime = pValue;
            }
            
        }
        
        public int m_6499_() {
            // Must equal the number of indexes handled above.
            return 4;
        }
    };
    /**
     * Use a map to track recipes that have the number of experiences they yield.
     * Later, when the furnace is accessed by a player, they will be granted the recipes,
     * and the recipes will generate experience based on the amount of the result item.
     */
    private final Object2IntOpenHashMap<ResourceLocation> recipesUsed = new Object2IntOpenHashMap<>();
    private final RecipeManager.CachedCheck<Container, R> quickCheck;
    
    protected GenericFurnaceLikeBase(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState, RecipeType<R> pRecipeType) {
        super(pType, pPos, pBlockState);
        this.quickCheck = RecipeManager.m_220267_(pRecipeType);
        this.recipeType = pRecipeType;
    }
    
    /**
     * Returns true if the furnace is currently burning
     */
    public boolean isLit() {
        return this.litTime > 0;
    }
    
    /**
     * Reads a tile entity from NBT.
     */
    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        this.items = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        ContainerHelper.m_18980_(pTag, this.items);
        this.litTime = pTag.m_128451_("BurnTime");
        this.cookingProgress = pTag.m_128451_("CookTime");
        this.cookingTotalTime = pTag.m_128451_("CookTimeTotal");
        // litDuration is not saved; it is rebuilt from the fuel now in slot 1, not from the item
        // that started the current burn.
        this.litDuration = this.getBurnDuration(this.items.get(1));
        CompoundTag compoundtag = pTag.m_128469_("RecipesUsed");
        
        // Counts are keyed by recipe id string and added to any counts already held.
        for (String s : compoundtag.m_128431_()) {
            this.recipesUsed.put(new ResourceLocation(s), compoundtag.m_128451_(s));
        }
        
    }
    
    /**
     * Writes a tile entity to NBT.
     */
    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        pTag.m_128405_("BurnTime", this.litTime);
        pTag.m_128405_("CookTime", this.cookingProgress);
        pTag.m_128405_("CookTimeTotal", this.cookingTotalTime);
        ContainerHelper.m_18973_(pTag, this.items);
        CompoundTag compoundtag = new CompoundTag();
        this.recipesUsed.forEach((recipeId, amount) -> compoundtag.m_128405_(recipeId.toString(), amount));
        pTag.m_128365_("RecipesUsed", compoundtag);
    }
    
    /**
     * Returns true if the recipe's result can be placed into the result slot of the given stacks.
     */
    public boolean canBurn(RegistryAccess registryAccess, R recipe, NonNullList<ItemStack> stacks, int maxStackSize) {
        // Needs a non-empty input and a recipe. The output is assembled from this container, not
        // from stacks, so stacks is expected to be this.items.
        if (!stacks.get(0).m_41619_() && recipe != null) {
            ItemStack itemstack = recipe.m_5874_(this, registryAccess);
            if (itemstack.m_41619_()) {
                return false;
            } else {
                ItemStack currentResult = stacks.get(2);
                if (currentResult.m_41619_()) {
                    return true;
                } else if (!ItemStack.m_41656_(currentResult, itemstack)) {
                    return false;
                } else if (currentResult.m_41613_() + itemstack.m_41613_() <= maxStackSize && currentResult.m_41613_() + itemstack.m_41613_() <= currentResult.m_41741_()) {
                    return true;
                } else {
                    // Otherwise the sum is checked against the output's own limit alone.
                    return currentResult.m_41613_() + itemstack.m_41613_() <= itemstack.m_41741_();
                }
            }
        } else {
            return false;
        }
    }
    
    /**
     * Turn one item from the furnace source stack into the appropriate smelted item in the furnace result stack
     */
    public boolean burn(RegistryAccess registryAccess, R pRecipe, NonNullList<ItemStack> pInventory, int pMaxStackSize) {
        // Adds one craft's output to slot 2 and consumes one input item; returns false and changes
        // nothing if canBurn refuses.
        if (pRecipe != null && this.canBurn(registryAccess, pRecipe, pInventory, pMaxStackSize)) {
            ItemStack itemstack = pInventory.get(0);
            ItemStack itemstack1 = pRecipe.m_5874_(this, registryAccess);
            ItemStack itemstack2 = pInventory.get(2);
            if (itemstack2.m_41619_()) {
                // Copied so slot 2 does not share the stack the recipe returned.
                pInventory.set(2, itemstack1.m_41777_());
            } else if (itemstack2.m_150930_(itemstack1.m_41720_())) {
                itemstack2.m_41769_(itemstack1.m_41613_());
            }
            
            itemstack.m_41774_(1);
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Returns the number of ticks that the supplied fuel item will keep the furnace burning, or 0 if the item isn't
     * fuel
     */
    public int getBurnDuration(ItemStack pFuel) {
        // Empty fuel gives 0 without calling the subclass.
        if (pFuel.m_41619_()) {
            return 0;
        } else {
            return this.getBurnTime(pFuel);
        }
    }
    
    protected abstract int getBurnTime(ItemStack pFuel);
    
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
        return this.m_7013_(pIndex, pItemStack);
    }
    
    /**
     * Returns true if automation can extract the given item in the given slot from the given side.
     */
    public boolean m_7157_(int pIndex, ItemStack pStack, Direction pDirection) {
        // From below, the fuel slot releases only buckets (the freezing machine's lava bucket too);
        // every other slot and side allows any extraction.
        if (pDirection == Direction.DOWN && pIndex == 1) {
            return pStack.m_150930_(Items.f_42447_) || pStack.m_150930_(Items.f_42446_) || pStack.m_150930_(Items.f_42448_);
        } else {
            return true;
        }
    }
    
    /**
     * Returns the number of slots in the inventory.
     */
    @Override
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
    
    /**
     * Returns the item stack in the given slot.
     */
    @Override
    public ItemStack m_8020_(int pIndex) {
        return this.items.get(pIndex);
    }
    
    /**
     * Removes up to a specified number of items from an inventory slot and returns them in a new stack.
     */
    public ItemStack m_7407_(int pIndex, int pCount) {
        return ContainerHelper.m_18969_(this.items, pIndex, pCount);
    }
    
    /**
     * Removes a stack from the given slot and returns it.
     */
    public ItemStack m_8016_(int pIndex) {
        return ContainerHelper.m_18966_(this.items, pIndex);
    }
    
    /**
     * Sets the given item stack to the specified slot in the inventory (can be crafting or armor sections).
     */
    public void m_6836_(int pIndex, ItemStack pStack) {
        ItemStack itemstack = this.items.get(pIndex);
        // True only when the new stack is non-empty and ItemStack.m_150942_ matches it with the
        // old one.
        boolean flag = !pStack.m_41619_() && ItemStack.m_150942_(itemstack, pStack);
        this.items.set(pIndex, pStack);
        // The stack is trimmed after it is stored; this still takes effect because the slot holds
        // the same object.
        if (pStack.m_41613_() > this.m_6893_()) {
            pStack.m_41764_(this.m_6893_());
        }
        
        // A changed input restarts cooking and recomputes the total time; refilling with a
        // matching stack keeps progress.
        if (pIndex == 0 && !flag) {
            this.cookingTotalTime = getTotalCookTime(this.f_58857_);
            this.cookingProgress = 0;
            this.m_6596_();
        }
        
    }
    
    /**
     * Returns true if the given player is still able to use this container.
     */
    @Override
    public boolean m_6542_(Player pPlayer) {
        return Container.m_272074_(this, pPlayer);
    }
    
    /**
     * Returns {@code true} if automation is allowed to insert the given stack (ignoring stack size) into the given slot.
     */
    @Override
    public boolean m_7013_(int pIndex, ItemStack pStack) {
        // The result slot never accepts items; the input slot accepts anything.
        if (pIndex == 2) {
            return false;
        } else if (pIndex != 1) {
            return true;
        } else {
            ItemStack itemstack = this.items.get(1);
            // Fuel is accepted if it burns, or if it is f_42446_ and the fuel slot does not
            // already hold f_42446_.
            return this.getBurnTime(pStack) > 0 || pStack.m_150930_(Items.f_42446_) && !itemstack.m_150930_(Items.f_42446_);
        }
    }
    
    /**
     * Removes all items from the inventory.
     */
    public void m_6211_() {
        this.items.clear();
    }
    
    public void m_6029_(@Nullable Recipe<?> pRecipe) {
        if (pRecipe != null) {
            ResourceLocation resourcelocation = pRecipe.m_6423_();
            // Each completed craft adds one use under the recipe id.
            this.recipesUsed.addTo(resourcelocation, 1);
        }
        
    }
    
    @Nullable
    public Recipe<?> m_7928_() {
        return null;
    }
    
    public void m_58395_(Player p_58396_, List<ItemStack> p_282202_) {
    }
    
    @Override
    public void awardUsedRecipesAndPopExperience(ServerPlayer pPlayer) {
        // Computing the list also spawns the experience at the player's position.
        List<Recipe<?>> list = this.getRecipesToAwardAndPopExperience(pPlayer.m_284548_(), pPlayer.m_20182_());
        pPlayer.m_7281_(list);
        
        for(Recipe<?> recipe : list) {
            if (recipe != null) {
                pPlayer.m_280300_(recipe, this.items);
            }
        }
        // Cleared so the same uses cannot pay out twice. Ids that no longer resolve are dropped
        // here too.
        recipesUsed.clear();
        
    }
    
    public List<Recipe<?>> getRecipesToAwardAndPopExperience(ServerLevel pLevel, Vec3 pPopVec) {
        List<Recipe<?>> list = Lists.newArrayList();
        ObjectIterator<Object2IntMap.Entry<ResourceLocation>> iterator = this.recipesUsed.object2IntEntrySet().iterator();
    
        while(iterator.hasNext()) {
            Object2IntMap.Entry<ResourceLocation> entry = iterator.next();
            // Ids missing from the level's recipe manager are skipped. The cast to R is unchecked,
            // so getRecipeExperience receives whatever recipe the id resolves to.
            pLevel.m_7465_().m_44043_(entry.getKey()).ifPresent((recipe) -> {
                list.add(recipe);
                createExperience(pLevel, pPopVec, entry.getIntValue(), (getRecipeExperience((R)recipe)));
            });
        }
    
        return list;
    }
    
    protected abstract float getRecipeExperience(R recipe);
    
    private void createExperience(ServerLevel pLevel, Vec3 pPopVec, int pRecipeIndex, float pExperience) {
        // pRecipeIndex holds the use count. The whole part of count times experience is paid, and
        // the remainder becomes one extra point with that remainder as its chance. For example, 3
        // uses at 0.35 give 1.05, so 1 point plus a 5% chance of a second.
        int i = Mth.m_14143_((float) pRecipeIndex * pExperience);
        float f = Mth.m_14187_((float) pRecipeIndex * pExperience);
        if (f != 0.0F && Math.random() < f) {
            ++i;
        }
    
        // The total is spawned as orbs at pPopVec.
        ExperienceOrb.m_147082_(pLevel, pPopVec, i);
    }
    
    @Override
    public void m_5809_(StackedContents pHelper) {
        for(ItemStack itemstack : this.items) {
            pHelper.m_36491_(itemstack);
        }
        
    }
    
    /**
     * NORTH stands for every horizontal side: getCapability maps each side other than up and down
     * to index 2.
     */
    LazyOptional<? extends IItemHandler>[] handlers =
            SidedInvWrapper.create(this, Direction.UP, Direction.DOWN, Direction.NORTH);
    
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
        // A null side, a set f_58859_, or another capability falls back to super.
        if (!this.f_58859_ && facing != null && capability == ForgeCapabilities.ITEM_HANDLER) {
            if (facing == Direction.UP) {
                return handlers[0].cast();
            }
            
            if (facing == Direction.DOWN) {
                return handlers[1].cast();
            }
            
            return handlers[2].cast();
        }
        
        return super.getCapability(capability, facing);
    }
    
    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        
        for(int x = 0; x < handlers.length; x++) {
            // Holders of these handlers are told they are no longer valid.
            handlers[x].invalidate();
        }
        
    }
    
    @Override
    public void reviveCaps() {
        super.reviveCaps();
        // Invalidated handlers cannot be revived, so new wrappers are built.
        this.handlers = SidedInvWrapper.create(this, Direction.UP, Direction.DOWN, Direction.NORTH);
    }
    
    /**
     * Called from a field initializer, so the result must be available before the subclass
     * constructor runs.
     */
    protected int getSlotCount() {
        return 3;
    }
}
