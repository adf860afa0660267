/*
 * Turns an enchanted item into an enchanted book carrying the same enchantments. The cost is one
 * experience shard per enchantment plus one item from the FULL_SHADOW_INGOTS tag. matchesCustom
 * and assembleCustom each look up the three ingredient kinds on their own. Both require exactly
 * one stack of each kind and enough shards, and assembly also lists the amounts to consume.
 * getRequiredShards is the single cost rule shared by matching, assembly and the display example.
 */
package adbreak.shadowlands.entity.blockentity.recipes.altar.handlers;

import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.entity.blockentity.ModRecipeSerializers;
import adbreak.shadowlands.entity.blockentity.recipes.altar.AltarRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.IAltarRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.AltarCustomRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.AssemblyCache;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.CustomRecipeCachedAssembly;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.CustomRecipeCachedMatch;
import adbreak.shadowlands.integration.jei.content.AltarRecipeJeiContent;
import adbreak.shadowlands.item.ModItems;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class AltarEnchantedBookRecipe extends AltarCustomRecipe {

    private final ResourceLocation id;

    public AltarEnchantedBookRecipe(ResourceLocation id) {
        this.id = id;
    }

    @Override
    public int getLevelRequired() {
        return 1;
    }

    @Override
    public IAltarRecipe getJeiExample() {
        var enchanted = new ItemStack(Items.f_42388_);
        var result = new ItemStack(Items.f_42690_);
        var enchantments = Map.of(Enchantments.f_44977_, 5, Enchantments.f_44986_, 3);
        EnchantmentHelper.m_44865_(enchantments, enchanted);
        // The book result gets the same map as the input, mirroring how assembleCustom copies the
        // input's enchantments.
        EnchantmentHelper.m_44865_(enchantments, result);
        // The example item has two enchantments, so the displayed shard cost is 2.
        var shards = new ItemStack(ModItems.EXPERIENCE_SHARD.get(), getRequiredShards(enchanted));
        var altarRecipe = new AltarRecipe(result, getLevelRequired(), Ingredient.m_43927_(enchanted),
                Ingredient.m_43927_(shards),
                Ingredient.m_43929_(ModItems.FULL_SHADOW_INGOT.get()));
        altarRecipe.setJeiContent(new AltarRecipeJeiContent(Component.m_237115_("altar_recipe_handler.enchanted_book")));
        return altarRecipe;
    }

    @Override
    public CustomRecipeCachedMatch matchesCustom(Container pContainer, Level pLevel) {
        var enchantedStacks = getEnchantedStacks(pContainer);
        var experienceShardStacks = getExperienceShardStacks(pContainer);
        // Each of the three kinds must appear as exactly one altar stack before the shard count is
        // looked at.
        var exactlySizeOne = allExactlySizeOne(enchantedStacks, experienceShardStacks, getTimeEssenceStacks(pContainer));
        if (!exactlySizeOne) {
            return CustomRecipeCachedMatch.NO_MATCH;
        } else {
            var shards = experienceShardStacks.get(0).m_41613_();
            // For example, an item with 3 enchantments matches with 3 or more shards and fails
            // with 2.
            return new CustomRecipeCachedMatch(shards >= getRequiredShards(enchantedStacks.get(0)), AssemblyCache.EMPTY_CACHE);
        }
    }

    private List<ItemStack> getEnchantedStacks(Container pContainer) {
        // Any stack with a non-empty enchantment map qualifies. Two enchanted stacks on the altar
        // make this list two long, so nothing matches.
        return AltarCustomRecipe.getAltarStacksMatching(pContainer, stack -> !EnchantmentHelper.m_44831_(stack).isEmpty());
    }

    private List<ItemStack> getExperienceShardStacks(Container pContainer) {
        return AltarCustomRecipe.getAltarStacksMatching(pContainer, stack -> stack.m_150930_(ModItems.EXPERIENCE_SHARD.get()));
    }

    private List<ItemStack> getTimeEssenceStacks(Container pContainer) {
        return AltarCustomRecipe.getAltarStacksMatching(pContainer, stack -> stack.m_204117_(ModItemTags.FULL_SHADOW_INGOTS));
    }

    private int getRequiredShards(ItemStack enchantedStack) {
        // The cost counts distinct enchantments and ignores their levels. One enchantment at level
        // 5 costs 1 shard, while two at level 1 cost 2.
        return EnchantmentHelper.m_44831_(enchantedStack).size();
    }

    @Override
    public CustomRecipeCachedAssembly assembleCustom(Container pContainer, RegistryAccess registryAccess) {
        var enchantedStacks = getEnchantedStacks(pContainer);
        var experienceShardStacks = getExperienceShardStacks(pContainer);
        var timeEssenceStacks = getTimeEssenceStacks(pContainer);
        if (allExactlySizeOne(enchantedStacks, experienceShardStacks, timeEssenceStacks)) {
            var enchanted = enchantedStacks.get(0);
            var requiredShards = getRequiredShards(enchanted);
            var experienceShards = experienceShardStacks.get(0);
            // This is the same shard rule as in matchesCustom. It is repeated so assembly never
            // builds a book the shards cannot pay for.
            if (experienceShards.m_41613_() >= requiredShards) {
                var contentToConsume = new HashMap<ItemStack, Integer>();
                contentToConsume.put(enchanted, 1);
                // Only the required shards are listed. With 5 shards and 2 enchantments, 2 are
                // consumed and 3 are not listed.
                contentToConsume.put(experienceShards, requiredShards);
                contentToConsume.put(timeEssenceStacks.get(0), 1);
                var result = new ItemStack(Items.f_42690_);
                // The book receives the enchantment map read from the input. The input stack is
                // not changed here; it is only listed to consume one.
                EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(enchanted), result);
                return new CustomRecipeCachedAssembly(result, new AssemblyCache(contentToConsume));
            } else {
                return CustomRecipeCachedAssembly.NO_MATCH;
            }
        } else {
            return CustomRecipeCachedAssembly.NO_MATCH;
        }
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipeSerializers.ALTAR_ENCHANTED_BOOK_SERIALIZER.get();
    }
}
