/*
 * Defines an altar recipe that turns one Items.f_42517_, one PURE_ESSENCE_REALITY and one
 * REALITY_SHARD into a new Items.f_42690_ stack, which is passed to EnchantmentHelper.m_44865_
 * together with a map of REALITY_INFUSION to level 1. matchesCustom and assembleCustom scan the
 * container through the same three private filters and gate on allExactlySizeOne. The match step
 * caches nothing, so assembleCustom repeats the scan and builds the consumption map itself.
 * getJeiExample rebuilds the same inputs and result as a plain AltarRecipe for display.
 */
package adbreak.shadowlands.entity.blockentity.recipes.altar.handlers.books;

import adbreak.shadowlands.entity.blockentity.ModRecipeSerializers;
import adbreak.shadowlands.entity.blockentity.recipes.altar.AltarRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.IAltarRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.AltarCustomRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.AssemblyCache;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.CustomRecipeCachedAssembly;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.CustomRecipeCachedMatch;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.enchantment.ModEnchantments;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

public class AltarRealityInfusionBookRecipe extends AltarCustomRecipe {

    /**
     * Recipe id from the constructor, returned unchanged by m_6423_; it is the only per-instance
     * state.
     */
    private final ResourceLocation id;

    public AltarRealityInfusionBookRecipe(ResourceLocation id) {
        this.id = id;
    }


    @Override
    public int getLevelRequired() {
        // Level 2 is higher than the level 1 of the two shadow energy book recipes; getJeiExample
        // reads it through this method, so the displayed level follows any change.
        return 2;
    }

    /**
     * Display-only copy of the recipe whose three Ingredients mirror the three filters below, so
     * changing an input means editing both places.
     */
    @Override
    public IAltarRecipe getJeiExample() {
        final ItemStack result = new ItemStack(Items.f_42690_);
        EnchantmentHelper.m_44865_(enchantmentsMap(), result);
        return new AltarRecipe(
                result,
                getLevelRequired(),
                Ingredient.m_43929_(Items.f_42517_),
                Ingredient.m_43929_(ModItems.PURE_ESSENCE_REALITY.get()),
                Ingredient.m_43929_(ModItems.REALITY_SHARD.get())
        );
    }

    /**
     * Builds a new immutable one-entry map on each call, shared by getJeiExample and
     * assembleCustom so the shown and crafted results agree.
     */
    private Map<Enchantment, Integer> enchantmentsMap() {
        return Map.of(ModEnchantments.REALITY_INFUSION.get(), 1);
    }


    /**
     * Stores AssemblyCache.EMPTY_CACHE, so none of the stacks found here are reused by
     * assembleCustom.
     */
    @Override
    public CustomRecipeCachedMatch matchesCustom(Container pContainer, Level pLevel) {
        return new CustomRecipeCachedMatch(
                allExactlySizeOne(
                        getBookStacks(pContainer),
                        getRealityEssenceStacks(pContainer),
                        getRealityShardStacks(pContainer)
                ),
                AssemblyCache.EMPTY_CACHE
        );
    }

    private List<ItemStack> getBookStacks(Container pContainer){
        // Each filter keeps the altar stacks that pass m_150930_ against one fixed item; the three
        // filters together define the recipe's inputs.
        return AltarCustomRecipe.getAltarStacksMatching( pContainer,  stack -> stack.m_150930_(Items.f_42517_) );
    }


    private List<ItemStack> getRealityEssenceStacks(Container pContainer){
        return AltarCustomRecipe.getAltarStacksMatching( pContainer,  stack -> stack.m_150930_(ModItems.PURE_ESSENCE_REALITY.get()) );
    }

    private List<ItemStack> getRealityShardStacks(Container pContainer){
        return AltarCustomRecipe.getAltarStacksMatching( pContainer,  stack -> stack.m_150930_(ModItems.REALITY_SHARD.get()) );
    }

    /**
     * Returns NO_MATCH unless allExactlySizeOne passes on the fresh scan; otherwise it returns the
     * result together with a cache naming the three found stacks.
     */
    @Override
    public CustomRecipeCachedAssembly assembleCustom(Container pContainer, RegistryAccess registryAccess) {
        final List<ItemStack> bookStacks = getBookStacks(pContainer);
        final List<ItemStack> essenceStacks = getRealityEssenceStacks(pContainer);
        final List<ItemStack> realityShardStacks = getRealityShardStacks(pContainer);
        if( allExactlySizeOne( bookStacks, essenceStacks, realityShardStacks ) ){
            final Map<ItemStack, Integer> contentToConsume = new HashMap<>();
                // get(0) is only reached after allExactlySizeOne has passed; each entry records 1
                // regardless of stack count, e.g. a stack of 3 still maps to 1.
                contentToConsume.put( bookStacks.get(0), 1 );
                contentToConsume.put( realityShardStacks.get(0), 1);
                contentToConsume.put( essenceStacks.get(0), 1);
            final ItemStack result = new ItemStack(Items.f_42690_);
            EnchantmentHelper.m_44865_(enchantmentsMap(), result);
            return new CustomRecipeCachedAssembly( result, new AssemblyCache(contentToConsume) );
        }
        return CustomRecipeCachedAssembly.NO_MATCH;
    }



    @Override
    public ResourceLocation m_6423_() {
        // Returns the id given at construction.
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        // Reads the serializer from its registry holder on each call rather than keeping a
        // reference.
        return ModRecipeSerializers.ALTAR_REALITY_INFUSION_BOOK_SERIALIZER.get();
    }
}
