/*
 * Runs the altar centre: eleven slots hold nine inputs (0–8), an energy fuel item (9) and the
 * output (10), plus counters for burn, cook progress and pending energy. The menu reads and writes
 * those counters through dataAccess. burn checks canBurn, fills the output, then lets
 * StackedIngredientMatcher shrink the inputs. A matched recipe and its flag map are cached, and
 * any inventory change, load or change in altar power clears both. Flag changes are sent to nearby
 * clients. Used recipe ids are counted so a player can later be awarded them and fire the altar
 * advancement trigger.
 */
package adbreak.shadowlands.entity.blockentity.altar;

import adbreak.shadowlands.data.advancement.ModAdvancementTriggers;
import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.entity.blockentity.ModRecipeTypes;
import adbreak.shadowlands.entity.blockentity.altar.ingredient.StackedIngredientMatcher;
import adbreak.shadowlands.entity.blockentity.base.IAwardRecipes;
import adbreak.shadowlands.entity.blockentity.menu.AltarCenterMenu;
import adbreak.shadowlands.entity.blockentity.recipes.altar.IAltarRecipe;
import adbreak.shadowlands.network.ModMessages;
import adbreak.shadowlands.network.packet.AltarFlagsS2C;
import adbreak.shadowlands.util.ShdLogger;

import com.google.common.collect.Lists;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.RecipeHolder;
import net.minecraft.world.inventory.StackedContentsCompatible;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.PacketDistributor;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class AltarCenterBlockEntity extends BaseContainerBlockEntity implements StackedContentsCompatible, WorldlyContainer, GeoBlockEntity, RecipeHolder, IAwardRecipes {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private int litTime;
    private int litDuration;
    private int cookingProgress;
    private int cookingTotalTime;
    private int currentEnergyToBeAdded;
    private int powerDefinitionCooldown;
    /**
     * Refreshed by getAltarPower only when null or when powerDefinitionCooldown has run down to
     * zero or below.
     */
    private AltarPower cachedAltarPower;
    /**
     * Together with recipeCached this gives three states: not looked up (recipeCached false),
     * looked up with no match (true, null) and looked up with a match (true, non-null).
     */
    private IAltarRecipe cachedRecipe;
    /**
     * Per-recipe flags mirrored to clients; replaced, never mutated, so the equals check in
     * setRecipeFlagsAndSendRequiredPackages sees each change.
     */
    private Map<AltarRecipeFlag, String> recipeFlags = new HashMap<>();
    private boolean recipeCached;

    public static final int INPUT_SIZE = 9;
    //input slots
    private static final int[] SLOTS_FOR_UP = new int[]{0,1,2,3,4,5,6,7,8};
    private static final int[] SLOTS_FOR_DOWN = new int[]{10};
    private static final int[] SLOTS_FOR_SIDES = new int[]{9};

    private final RecipeManager.CachedCheck<Container, IAltarRecipe> quickCheck;
    /**
     * Index map shared with AltarCenterMenu: 0–4 are the progress counters and 5–7 the block's x,
     * y, z. Only 0–4 are writable; writes to other ids are ignored.
     */
    protected final ContainerData dataAccess = new ContainerData() {
        public int m_6413_(int id) {
            switch(id) {
                case 0:
                    return AltarCenterBlockEntity.this.litTime;
                case 1:
                    return AltarCenterBlockEntity.this.litDuration;
                case 2:
                    return AltarCenterBlockEntity.this.cookingProgress;
                case 3:
                    return AltarCenterBlockEntity.this.cookingTotalTime;
                case 4:
                    return AltarCenterBlockEntity.this.currentEnergyToBeAdded;
                case 5:
                    return AltarCenterBlockEntity.this.m_58899_().m_123341_();
                case 6:
                    return AltarCenterBlockEntity.this.m_58899_().m_123342_();
                case 7:
                    return AltarCenterBlockEntity.this.m_58899_().m_123343_();
                default:
                    return 0;
            }
        }

        public void m_8050_(int id, int value) {
            switch(id) {
                case 0:
                    AltarCenterBlockEntity.this.litTime = value;
                    break;
                case 1:
                    AltarCenterBlockEntity.this.litDuration = value;
                    break;
                case 2:
                    AltarCenterBlockEntity.this.cookingProgress = value;
                    break;
                case 3:
                    AltarCenterBlockEntity.this.cookingTotalTime = value;
                    break;
                case 4:
                    AltarCenterBlockEntity.this.currentEnergyToBeAdded = value;
            }

        }

        // Eight values, matching the highest index 7 above.
        public int m_6499_() {
            return 8;
        }
    };
    /**
     * 11 slots: 9 inputs, fuel at 9, output at 10.
     */
    protected NonNullList<ItemStack> items = NonNullList.m_122780_(11, ItemStack.f_41583_);
    /**
     * Recipe id to number of uses, filled by m_6029_ and cleared after awarding.
     */
    private final Object2IntOpenHashMap<ResourceLocation> recipesUsed = new Object2IntOpenHashMap<>();

    public AltarCenterBlockEntity(BlockPos pPos, BlockState pBlockState)
    {
        super(ModBlockEntities.ALTAR_CENTER.get(), pPos, pBlockState);
        this.quickCheck = RecipeManager.m_220267_(ModRecipeTypes.ALTAR_TYPE.get());
        this.recipeCached = false;
    }

    protected Component m_6820_() {
        return Component.m_237115_("container.altar_center");
    }

    protected AbstractContainerMenu m_6555_(int pContainerId, Inventory pInventory) {
        return new AltarCenterMenu(pContainerId, pInventory, this, this.dataAccess);
    }

    public int m_6643_() {
        return this.items.size();
    }

    public boolean m_7983_() {
        return this.items.stream().allMatch(ItemStack::m_41619_);
    }

    public ItemStack m_8020_(int pSlot) {
        return this.items.get(pSlot);
    }

    /**
     * Every mutating accessor clears the recipe cache first, so the next lookup sees the new
     * contents.
     */
    public ItemStack m_7407_(int pSlot, int pAmount) {
        invalidateCachedRecipe("removeItem");
        return ContainerHelper.m_18969_(this.items, pSlot, pAmount);
    }

    public ItemStack m_8016_(int pSlot) {
        invalidateCachedRecipe("removeItemNoUpdate");
        return ContainerHelper.m_18966_(this.items, pSlot);
    }

    public void m_6836_(int pSlot, ItemStack pStack) {
        invalidateCachedRecipe("setItem %d".formatted(pSlot));
        ItemStack itemstack = this.items.get(pSlot);
        // True when the new stack is non-empty and has the same item and tags as the old one. In
        // that case an input top-up keeps the current cook progress.
        boolean flag = !pStack.m_41619_() && ItemStack.m_150942_(itemstack, pStack);
        this.items.set(pSlot, pStack);
        // The stack is stored first and then clamped in place, so the slot ends up holding at most
        // the container's stack limit.
        if (pStack.m_41613_() > this.m_6893_()) {
            pStack.m_41764_(this.m_6893_());
        }
        // Only input slots 0–8 restart cooking. Changing the fuel or output slot leaves progress
        // alone.
        if (pSlot <= INPUT_SIZE-1 && !flag) {
            this.cookingTotalTime = this.getTotalCookTime();
            this.cookingProgress = 0;
            this.m_6596_();
        }
    }

    public boolean m_6542_(Player pPlayer) {
        return Container.m_272074_(this, pPlayer);
    }

    public void m_6211_() {
        invalidateCachedRecipe("clearContent");
        this.items.clear();
    }

    /**
     * Invalidates too, because recipe-book matching reads the contents through this call.
     */
    public void m_5809_(StackedContents pHelper) {
        invalidateCachedRecipe("fillStackedContents");
        this.items.forEach(pHelper::m_36491_);
    }

    public boolean isLit() {
        return this.litTime > 0;
    }

    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        invalidateCachedRecipe("load");
        // Rebuilt at the current container size (11) so the saved slots load into a fresh, empty
        // list.
        this.items = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        ContainerHelper.m_18980_(pTag, this.items);
        this.litTime = pTag.m_128451_("BurnTime");
        this.currentEnergyToBeAdded = pTag.m_128451_("EnergyToAdd");
        this.cookingProgress = pTag.m_128451_("CookTime");
        this.cookingTotalTime = pTag.m_128451_("CookTimeTotal");
        this.powerDefinitionCooldown = pTag.m_128451_("PowerDefinitionCooldown");
        // litDuration is not saved. It is derived again from whatever fuel item sits in slot 9.
        this.litDuration = EnergyFuel.getDuration(items.get(9));

        CompoundTag jTag = pTag.m_128469_("RecipesUsed");

        // Each key of the RecipesUsed compound is a recipe id whose int value is its use count,
        // the same layout m_183515_ writes.
        for(String s : jTag.m_128431_()) {
            this.recipesUsed.put(new ResourceLocation(s), jTag.m_128451_(s));
        }

    }

    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        pTag.m_128405_("BurnTime", this.litTime);
        pTag.m_128405_("EnergyToAdd", this.currentEnergyToBeAdded);
        pTag.m_128405_("CookTime", this.cookingProgress);
        pTag.m_128405_("CookTimeTotal", this.cookingTotalTime);
        pTag.m_128405_("PowerDefinitionCooldown",this.powerDefinitionCooldown);
        ContainerHelper.m_18973_(pTag, this.items);
        CompoundTag compoundtag = new CompoundTag();
        this.recipesUsed.forEach((key,value) -> compoundtag.m_128405_(key.toString(),value));
        pTag.m_128365_("RecipesUsed", compoundtag);
    }

    /**
     * Returns true only if at least one input slot is non-empty, a recipe is given, its result is
     * non-empty, and the result fits into slot 10. Example with a 64-stack item and limit 64:
     * output holds 60, recipe yields 4, and 64 ≤ 64 passes. With 62 held, 66 fails both checks and
     * the last branch, so the recipe is refused.
     */
    public boolean canBurn(RegistryAccess registryAccess, @Nullable IAltarRecipe recipe, NonNullList<ItemStack> itemStacks, int maxSthIdkTodo)
    {
        if(itemStacks.subList(0,INPUT_SIZE).stream().anyMatch(itemStack->!itemStack.m_41619_()) && recipe != null)
        {
            ItemStack itemstack = recipe.m_5874_(this, registryAccess);
            if (itemstack.m_41619_()) {
                return false;
            }
            else {
                ItemStack itemstack1 = itemStacks.get(10 /*output slot*/);
                if (itemstack1.m_41619_()) {
                    return true;
                }
                else if (!ItemStack.m_41656_(itemstack1, itemstack)) {
                    return false;
                }
                else if (itemstack1.m_41613_() + itemstack.m_41613_() <= maxSthIdkTodo && itemstack1.m_41613_() + itemstack.m_41613_() <= itemstack1.m_41741_()) {
                    return true;
                }
                else {
                    return itemstack1.m_41613_() + itemstack.m_41613_() <= itemstack.m_41741_();
                }
            }
        }
        return false;
    }

    /**
     * Mutates the given list: the output goes into slot 10, then the inputs are consumed. When the
     * recipe says not to output an item, an empty stack is passed on to the matcher and slot 10 is
     * untouched.
     */
    public boolean burn(RegistryAccess registryAccess, @Nullable IAltarRecipe recipe, NonNullList<ItemStack> itemStacks, int maxSthIdkTodo)
    {
        if(recipe != null && canBurn(registryAccess,recipe, itemStacks, maxSthIdkTodo))
        {
            // A live sublist view, so shrinking through it changes slots 0–8 of itemStacks.
            List<ItemStack> inputStacks = itemStacks.subList(0,INPUT_SIZE);
            ItemStack itemstack1 = ItemStack.f_41583_;
            if(recipe.doOutputItem())
            {
                itemstack1 = recipe.m_5874_(this, registryAccess);
                ItemStack itemstack2 = itemStacks.get(10);
                if (itemstack2.m_41619_()) {
                    // A copy is stored so the recipe's result stack is not shared with the slot.
                    itemStacks.set(10, itemstack1.m_41777_());
                } else if (itemstack2.m_150930_(itemstack1.m_41720_())) {
                    itemstack2.m_41769_(itemstack1.m_41613_());
                }
            }

            StackedIngredientMatcher.shrinkContentsByRecipe(inputStacks,recipe,this,itemstack1,registryAccess);

            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Total cook time comes from the current altar power, so calling it may re-evaluate the
     * altar's power and clear the recipe cache.
     */
    public int getTotalCookTime() {
        return this.getAltarPower().geTotalProcessTime();
    }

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

    public NonNullList<ItemStack> getItems() {
        return items;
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

    public RecipeManager.CachedCheck<Container, IAltarRecipe> getQuickCheck() {
        return quickCheck;
    }

    /**
     * Bottom yields the output slot, top the inputs, and any horizontal side the fuel slot.
     */
    public int[] m_7071_(Direction pSide) {
        if (pSide == Direction.DOWN) {
            return SLOTS_FOR_DOWN;
        } else {
            return pSide == Direction.UP ? SLOTS_FOR_UP : SLOTS_FOR_SIDES;
        }
    }

    public boolean m_7155_(int pIndex, ItemStack pItemStack, @org.jetbrains.annotations.Nullable Direction pDirection) {
        return this.m_7013_(pIndex, pItemStack);
    }

    /**
     * Extraction is allowed from every exposed slot on every face.
     */
    public boolean m_7157_(int pIndex, ItemStack pStack, Direction pDirection)
    {
        return true;
    }

    /**
     * Recomputes power from the surrounding world when nothing is cached or the cooldown is at or
     * below zero, then sets the cooldown to 60. The recipe cache is cleared only when the new
     * power differs by equals from the old one, including the first computation from null.
     */
    public AltarPower getAltarPower() {
        AltarPower previousAltarPower = cachedAltarPower;
        if(cachedAltarPower == null || powerDefinitionCooldown<=0)
        {
            cachedAltarPower = AltarPower.defineAltarPower(this.f_58857_,this.m_58899_());
            powerDefinitionCooldown = 60;
            if(!Objects.equals(previousAltarPower,cachedAltarPower))
            {
                invalidateCachedRecipe("getAltarPower");
            }
        }
        return cachedAltarPower;
    }

    public int getPowerDefinitionCooldown() {
        return powerDefinitionCooldown;
    }

    public void setPowerDefinitionCooldown(int powerDefinitionCooldown) {
        this.powerDefinitionCooldown = powerDefinitionCooldown;
    }

    /**
     * Clears the recipe and resets flags to an empty map. Clients therefore get a packet only when
     * flags were non-empty before. The reason is just logged.
     */
    public void invalidateCachedRecipe(String reason)
    {
        ShdLogger.debug("ALTAR-CACHE invalidating cached recipe due to %s".formatted(reason));
        this.cachedRecipe = null;
        setRecipeFlagsAndSendRequiredPackages(Collections.emptyMap());
        this.recipeCached = false;
    }

    @Nullable
    public IAltarRecipe getCachedRecipe()
    {
        return this.cachedRecipe;
    }

    /**
     * Rejects a null recipe; use cacheNullRecipe to record a failed lookup.
     */
    public void cacheRecipe(IAltarRecipe cachedRecipeIn, Map<AltarRecipeFlag,String> recipeFlagsIn)
    {
        this.cachedRecipe = Objects.requireNonNull(cachedRecipeIn);
        this.recipeCached = true;
        setRecipeFlagsAndSendRequiredPackages(recipeFlagsIn);
        ShdLogger.debug("ALTAR-CACHE caching recipe");
    }

    /**
     * Marks the lookup as done with no match, so callers checking isRecipeCached can skip
     * searching again until something invalidates it.
     */
    public void cacheNullRecipe(Map<AltarRecipeFlag,String> recipeFlagsIn)
    {
        this.recipeCached = true;
        this.cachedRecipe = null;
        setRecipeFlagsAndSendRequiredPackages(recipeFlagsIn);
        ShdLogger.debug("ALTAR-CACHE caching null-recipe");
    }

    public boolean isRecipeCached() {
        return this.recipeCached;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    /**
     * Counts one use of the recipe's id; null is ignored.
     */
    public void m_6029_(@javax.annotation.Nullable Recipe<?> pRecipe) {
        if (pRecipe != null) {
            ResourceLocation resourcelocation = pRecipe.m_6423_();
            this.recipesUsed.addTo(resourcelocation, 1);
        }
    }

    public Recipe<?> m_7928_() {
        return null;
    }

    /**
     * Each distinct recorded id that still resolves is awarded once, whatever its count. Altar
     * recipes also fire the advancement trigger, and all counts are then cleared, even for ids
     * that no longer resolve.
     */
    public void awardUsedRecipesAndPopExperience(ServerPlayer pPlayer) {
        List<Recipe<?>> list = getRecipesToAwardAndPopExperience(pPlayer.m_284548_());
        pPlayer.m_7281_(list);

        for(Recipe<?> recipe : list) {
            if (recipe != null)
            {
                // Passes the altar's current slot list along with the recipe.
                pPlayer.m_280300_(recipe,items);

                if(recipe instanceof IAltarRecipe altarRecipe)
                {
                    ModAdvancementTriggers.ALTAR_USED_TRIGGER.trigger(pPlayer,altarRecipe);
                }
                else {
                    ShdLogger.warn("altar tried to award non IAltarRecipe %s".formatted(recipe));
                }
            }
        }

        this.recipesUsed.clear();
    }

    public List<Recipe<?>> getRecipesToAwardAndPopExperience(ServerLevel pLevel) {
        List<Recipe<?>> list = Lists.newArrayList();

        // Ids the level's recipe manager no longer knows are skipped silently.
        for(Object2IntMap.Entry<ResourceLocation> entry : this.recipesUsed.object2IntEntrySet()) {
            pLevel.m_7465_().m_44043_(entry.getKey()).ifPresent(list::add);
        }

        return list;
    }

    /**
     * Sends an AltarFlagsS2C to clients within 64 blocks of this position in the same dimension,
     * but only when the map differs by equals from the stored one. The new map is stored either
     * way, even when there is no level yet.
     */
    private void setRecipeFlagsAndSendRequiredPackages(Map<AltarRecipeFlag, String> recipeFlagsIn)
    {
        if(!recipeFlagsIn.equals(recipeFlags))
        {
            ShdLogger.debug("altar recipe flags changed, sending to nearby clients");
            BlockPos blockpos = this.m_58899_();
            if(this.f_58857_ != null)
            {
                ModMessages.sendToNearbyClients(new AltarFlagsS2C(blockpos,recipeFlagsIn),
                        new PacketDistributor.TargetPoint(blockpos.m_123341_(),blockpos.m_123342_(),blockpos.m_123343_(),64,this.f_58857_.m_46472_())
                );
            }
        }
        this.recipeFlags = recipeFlagsIn;
    }

    public Map<AltarRecipeFlag, String> getRecipeFlags() {
        return recipeFlags;
    }
}
