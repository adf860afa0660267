/*
 * Applies a random enchantment to one enchantable item, paid for with experience shards and one
 * ingot from the FULL_ENERGY_INGOTS tag. matchesCustom only checks that each of the three
 * ingredient kinds appears as exactly one altar stack. assembleCustom repeats that lookup, caps
 * the shards, rolls enchantments from a shared static random source and records in an
 * AssemblyCache how much of each stack to consume. getJeiExample builds a fixed display recipe.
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
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class AltarEnchantRandomlyRecipe extends AltarCustomRecipe {

    /**
     * This caps the shards spent per craft. Shards beyond it are not listed for consumption.
     */
    private static final int MAX_SHARDS = 15;
    /**
     * Each shard adds this much to the enchanting level budget, so the cap of 15 shards gives 30.
     */
    private static final int LEVEL_PER_SHARD = 2;

    /**
     * One random source is shared by every instance, so two crafts with identical inputs can give
     * different enchantments.
     */
    private static final RandomSource random = RandomSource.m_216327_();
    private final ResourceLocation id;

    public AltarEnchantRandomlyRecipe(ResourceLocation id) {
        this.id = id;
    }

    @Override
    public int getLevelRequired() {
        return 1;
    }

    @Override
    public IAltarRecipe getJeiExample() {
        var unenchanted = new ItemStack(Items.f_42388_);
        var result = new ItemStack(Items.f_42388_);
        var enchantments = Map.of(Enchantments.f_44977_, 4, Enchantments.f_44986_, 3);
        EnchantmentHelper.m_44865_(enchantments, result);
        // The example always shows MAX_SHARDS shards, whatever the shown enchantments would need.
        var shards = new ItemStack(ModItems.EXPERIENCE_SHARD.get(), MAX_SHARDS);
        var altarRecipe = new AltarRecipe(result, getLevelRequired(), Ingredient.m_43927_(unenchanted),
                Ingredient.m_43927_(shards),
                Ingredient.m_204132_(ModItemTags.FULL_ENERGY_INGOTS));
        altarRecipe.setJeiContent(new AltarRecipeJeiContent(Component.m_237115_("altar_recipe_handler.enchant_randomly")));
        return altarRecipe;
    }

    @Override
    public CustomRecipeCachedMatch matchesCustom(Container pContainer, Level pLevel) {
        // The shard count is not checked here, so any single shard stack matches. No cache is
        // passed because assembleCustom recomputes everything.
        return new CustomRecipeCachedMatch(allExactlySizeOne(getEnchantableStacks(pContainer), getEnergyIngotStacks(pContainer), getExperienceShardStacks(pContainer)), AssemblyCache.EMPTY_CACHE);
    }

    private List<ItemStack> getEnchantableStacks(Container pContainer) {
        // Any altar stack passing ItemStack::m_41792_ is counted, so two such stacks make this
        // list two long and block the match.
        return AltarCustomRecipe.getAltarStacksMatching(pContainer, ItemStack::m_41792_);
    }

    private List<ItemStack> getExperienceShardStacks(Container pContainer) {
        return AltarCustomRecipe.getAltarStacksMatching(pContainer, stack -> stack.m_150930_(ModItems.EXPERIENCE_SHARD.get()));
    }

    private List<ItemStack> getEnergyIngotStacks(Container pContainer) {
        return AltarCustomRecipe.getAltarStacksMatching(pContainer, stack -> stack.m_204117_(ModItemTags.FULL_ENERGY_INGOTS));
    }

    @Override
    public CustomRecipeCachedAssembly assembleCustom(Container pContainer, RegistryAccess registryAccess) {
        var enchantableStacks = getEnchantableStacks(pContainer);
        var experienceShardStacks = getExperienceShardStacks(pContainer);
        var timeEssenceStacks = getEnergyIngotStacks(pContainer);
        // The check runs again here rather than trusting the earlier match, so a container that no
        // longer fits returns NO_MATCH.
        if (allExactlySizeOne(enchantableStacks, experienceShardStacks, timeEssenceStacks)) {
            var enchanted = enchantableStacks.get(0);
            var experienceShards = experienceShardStacks.get(0);
            // For example, 20 shards gives min(20, 15) = 15 used and a budget of 30. With 4
            // shards, all 4 are used and the budget is 8.
            var shardsToUse = Math.min(experienceShards.m_41613_(), MAX_SHARDS);
            // enchant randomly
            var contentToConsume = new HashMap<ItemStack, Integer>();
            // Keys are the altar stacks themselves. This works because the three lookups return
            // distinct stacks when all sizes are one.
            contentToConsume.put(enchanted, 1);
            contentToConsume.put(experienceShards, shardsToUse);
            contentToConsume.put(timeEssenceStacks.get(0), 1);
            // The result starts as a separate one-item stack taken from the input, leaving the
            // altar stack itself to the consume step.
            var result = enchanted.m_255036_(1);
            // The enchanting call gets the shared random source, the one-item stack, a budget of
            // shardsToUse * LEVEL_PER_SHARD and false as its last flag.
            return new CustomRecipeCachedAssembly(EnchantmentHelper.m_220292_(random, result, shardsToUse * LEVEL_PER_SHARD, false), new AssemblyCache(contentToConsume));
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
        return ModRecipeSerializers.ALTAR_ENCHANT_RANDOMLY_SERIALIZER.get();
    }
}
