/*
 * Defines an altar recipe that turns one Items.f_42517_, one stack in DARK_ORGANIC_METAL_INGOTS
 * and one stack in GHOST_POWDERS into a new Items.f_42690_ stack, which is passed to
 * EnchantmentHelper.m_44865_ with a map of SHADOW_ENERGY_STORAGE to level 1. Two inputs are
 * matched by tag, so any tagged item fits those slots. matchesCustom and assembleCustom share the
 * three filters and the allExactlySizeOne gate. The match keeps no cache, so assembly scans the
 * container again before naming the stacks to consume.
 */
package adbreak.shadowlands.entity.blockentity.recipes.altar.handlers.books;

import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.entity.blockentity.ModRecipeSerializers;
import adbreak.shadowlands.entity.blockentity.recipes.altar.AltarRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.IAltarRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.AltarCustomRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.AssemblyCache;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.CustomRecipeCachedAssembly;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.CustomRecipeCachedMatch;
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

public class AltarShadowEnergyStorageBookRecipe extends AltarCustomRecipe {

    /**
     * Recipe id from the constructor, held for m_6423_; no other state is kept per instance.
     */
    private final ResourceLocation id;

    public AltarShadowEnergyStorageBookRecipe(ResourceLocation id) {
        this.id = id;
    }


    @Override
    public int getLevelRequired() {
        // Level 1; getJeiExample reads it through this method so the shown level matches.
        return 1;
    }

    /**
     * Both tag-based inputs are shown with m_204132_ over the same tags the filters test, keeping
     * the display in step with real matching.
     */
    @Override
    public IAltarRecipe getJeiExample() {
        final ItemStack result = new ItemStack(Items.f_42690_);
        EnchantmentHelper.m_44865_(enchantmentsMap(), result);
        return new AltarRecipe(
                result,
                getLevelRequired(),
                Ingredient.m_43929_(Items.f_42517_),
                Ingredient.m_204132_(ModItemTags.DARK_ORGANIC_METAL_INGOTS),
                Ingredient.m_204132_(ModItemTags.GHOST_POWDERS)
        );
    }

    /**
     * Builds a new immutable one-entry map per call, shared by the display example and assembly.
     */
    private Map<Enchantment, Integer> enchantmentsMap() {
        return Map.of(ModEnchantments.SHADOW_ENERGY_STORAGE.get(), 1);
    }


    /**
     * Stores AssemblyCache.EMPTY_CACHE, so matching leaves assembleCustom nothing to reuse.
     */
    @Override
    public CustomRecipeCachedMatch matchesCustom(Container pContainer, Level pLevel) {
        return new CustomRecipeCachedMatch(
                allExactlySizeOne(
                        getBookStacks(pContainer),
                        getDarkOrganicMetalStacks(pContainer),
                        getGhostPowderStacks(pContainer)
                ),
                AssemblyCache.EMPTY_CACHE
        );
    }

    private List<ItemStack> getBookStacks(Container pContainer){
        return AltarCustomRecipe.getAltarStacksMatching( pContainer,  stack -> stack.m_150930_(Items.f_42517_) );
    }


    /**
     * Tests tag membership with m_204117_ rather than a single item, so every item in
     * DARK_ORGANIC_METAL_INGOTS counts; the ghost powder filter works the same way.
     */
    private List<ItemStack> getDarkOrganicMetalStacks(Container pContainer){
        return AltarCustomRecipe.getAltarStacksMatching( pContainer,  stack -> stack.m_204117_(ModItemTags.DARK_ORGANIC_METAL_INGOTS) );
    }

    private List<ItemStack> getGhostPowderStacks(Container pContainer){
        return AltarCustomRecipe.getAltarStacksMatching( pContainer,  stack -> stack.m_204117_(ModItemTags.GHOST_POWDERS) );
    }

    /**
     * Rescans and returns NO_MATCH unless allExactlySizeOne passes; otherwise it returns the
     * result with a cache of the three found stacks, each mapped to 1.
     */
    @Override
    public CustomRecipeCachedAssembly assembleCustom(Container pContainer, RegistryAccess registryAccess) {
        final List<ItemStack> bookStacks = getBookStacks(pContainer);
        final List<ItemStack> darkOrganicMetalStacks = getDarkOrganicMetalStacks(pContainer);
        final List<ItemStack> ghostPowderStacks = getGhostPowderStacks(pContainer);
        if( allExactlySizeOne( bookStacks, darkOrganicMetalStacks, ghostPowderStacks ) ){
            final Map<ItemStack, Integer> contentToConsume = new HashMap<>();
            // get(0) is safe only because allExactlySizeOne has already passed for these lists;
            // the insertion order into the HashMap has no effect.
            contentToConsume.put( bookStacks.get(0), 1 );
            contentToConsume.put( ghostPowderStacks.get(0), 1);
            contentToConsume.put( darkOrganicMetalStacks.get(0), 1);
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
        // Resolves the registered serializer from its holder on each call.
        return ModRecipeSerializers.ALTAR_SHADOW_ENERGY_STORAGE_BOOK_SERIALIZER.get();
    }
}
