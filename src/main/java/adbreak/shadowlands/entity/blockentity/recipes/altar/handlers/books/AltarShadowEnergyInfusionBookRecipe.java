/*
 * Defines an altar recipe that turns one Items.f_42517_, one REFLECTIVE_ESSENCE and one stack in
 * the UNREAL_SHARD_INGOTS tag into a new Items.f_42690_ stack, which is passed to
 * EnchantmentHelper.m_44865_ together with a map of SHADOW_ENERGY_INFUSION to level 1.
 * matchesCustom and assembleCustom run the same three filters over the altar contents and gate on
 * allExactlySizeOne. The match caches nothing, so assembly scans again before listing the stacks
 * to consume. getJeiExample presents the same inputs as a plain AltarRecipe.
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

public class AltarShadowEnergyInfusionBookRecipe extends AltarCustomRecipe {

    /**
     * Recipe id from the constructor and the only per-instance state; m_6423_ returns it.
     */
    private final ResourceLocation id;

    public AltarShadowEnergyInfusionBookRecipe(ResourceLocation id) {
        this.id = id;
    }


    @Override
    public int getLevelRequired() {
        // Level 1, the same as the storage book recipe; getJeiExample calls this method, so the
        // displayed level tracks it.
        return 1;
    }

    /**
     * The third Ingredient is built from the tag with m_204132_, matching the tag test in
     * getUnrealShardStacks, so any item in UNREAL_SHARD_INGOTS appears as a valid choice.
     */
    @Override
    public IAltarRecipe getJeiExample() {
        final ItemStack result = new ItemStack(Items.f_42690_);
        EnchantmentHelper.m_44865_(enchantmentsMap(), result);
        return new AltarRecipe(
                result,
                getLevelRequired(),
                Ingredient.m_43929_(Items.f_42517_),
                Ingredient.m_43929_(ModItems.REFLECTIVE_ESSENCE.get()),
                Ingredient.m_204132_(ModItemTags.UNREAL_SHARD_INGOTS)
        );
    }

    /**
     * Builds a new immutable one-entry map per call; both the display example and the crafted
     * result use it.
     */
    private Map<Enchantment, Integer> enchantmentsMap() {
        return Map.of(ModEnchantments.SHADOW_ENERGY_INFUSION.get(), 1);
    }


    /**
     * Caches AssemblyCache.EMPTY_CACHE, so assembleCustom cannot reuse the stacks found here and
     * scans again.
     */
    @Override
    public CustomRecipeCachedMatch matchesCustom(Container pContainer, Level pLevel) {
        return new CustomRecipeCachedMatch(
                allExactlySizeOne(
                        getBookStacks(pContainer),
                        getReflectiveEssenceStacks(pContainer),
                        getUnrealShardStacks(pContainer)
                ),
                AssemblyCache.EMPTY_CACHE
        );
    }

    private List<ItemStack> getBookStacks(Container pContainer){
        return AltarCustomRecipe.getAltarStacksMatching( pContainer,  stack -> stack.m_150930_(Items.f_42517_) );
    }


    /**
     * Book and essence are tested against single items with m_150930_, while the shard filter
     * below tests membership of a tag with m_204117_.
     */
    private List<ItemStack> getReflectiveEssenceStacks(Container pContainer){
        return AltarCustomRecipe.getAltarStacksMatching( pContainer,  stack -> stack.m_150930_(ModItems.REFLECTIVE_ESSENCE.get()) );
    }

    private List<ItemStack> getUnrealShardStacks(Container pContainer){
        return AltarCustomRecipe.getAltarStacksMatching( pContainer,  stack -> stack.m_204117_(ModItemTags.UNREAL_SHARD_INGOTS) );
    }

    /**
     * Rescans and returns NO_MATCH unless allExactlySizeOne passes; on success it returns the
     * result plus a cache mapping each found stack to 1, for example three entries of value 1 even
     * if the essence stack holds 5.
     */
    @Override
    public CustomRecipeCachedAssembly assembleCustom(Container pContainer, RegistryAccess registryAccess) {
        final List<ItemStack> bookStacks = getBookStacks(pContainer);
        final List<ItemStack> reflectiveEssenceStacks = getReflectiveEssenceStacks(pContainer);
        final List<ItemStack> unrealShardStacks = getUnrealShardStacks(pContainer);
        if( allExactlySizeOne( bookStacks, reflectiveEssenceStacks, unrealShardStacks ) ){
            final Map<ItemStack, Integer> contentToConsume = new HashMap<>();
            // The indexing assumes allExactlySizeOne has just passed for these same lists; HashMap
            // order carries no meaning.
            contentToConsume.put( bookStacks.get(0), 1 );
            contentToConsume.put( unrealShardStacks.get(0), 1);
            contentToConsume.put( reflectiveEssenceStacks.get(0), 1);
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
        // Resolves the registered serializer from its holder on every call.
        return ModRecipeSerializers.ALTAR_SHADOW_ENERGY_INFUSION_BOOK_SERIALIZER.get();
    }
}
