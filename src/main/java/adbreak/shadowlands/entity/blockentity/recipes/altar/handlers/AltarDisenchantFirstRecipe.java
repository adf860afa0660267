/*
 * A disenchanting variant that only configures AltarBaseDisenchantRecipe: it supplies its id,
 * level 1, a display example and two hooks. One hook selects the altar stacks whose item is
 * f_42516_, and the other picks the first entry in the iteration order of the
 * remaining-enchantments map.
 */
package adbreak.shadowlands.entity.blockentity.recipes.altar.handlers;

import adbreak.shadowlands.entity.blockentity.ModRecipeSerializers;
import adbreak.shadowlands.entity.blockentity.recipes.altar.AltarRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.IAltarRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.AltarCustomRecipe;
import adbreak.shadowlands.integration.jei.content.AltarRecipeJeiContent;
import adbreak.shadowlands.item.ModItems;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

public class AltarDisenchantFirstRecipe extends AltarBaseDisenchantRecipe {
    public AltarDisenchantFirstRecipe(ResourceLocation id) {
        super(id);
    }

    @Override
    public int getLevelRequired() {
        return 1;
    }

    @Override
    public IAltarRecipe getJeiExample() {
        ItemStack enchanted = new ItemStack(Items.f_42388_);
        ItemStack result = new ItemStack(Items.f_42388_);
        int enchantmentLevelToRemove = 4;

        // A LinkedHashMap keeps insertion order, so the level-4 enchantment comes first and is the
        // one shown removed. The result keeps only the second enchantment, and the example pairs
        // it with as many ICE_METAL_INGOT items as the removed level.
        Map<Enchantment, Integer> mutableExampleMap = new LinkedHashMap<>();
        mutableExampleMap.put(Enchantments.f_44979_, enchantmentLevelToRemove);
        mutableExampleMap.put(Enchantments.f_44986_, 3);
        EnchantmentHelper.m_44865_(mutableExampleMap, enchanted);
        EnchantmentHelper.m_44865_(Map.of(Enchantments.f_44986_, 3), result);

        ItemStack iceMetal = new ItemStack(ModItems.ICE_METAL_INGOT.get(), enchantmentLevelToRemove);

        AltarRecipe altarRecipe = new AltarRecipe(
                result,
                getLevelRequired(),
                Ingredient.m_43927_(enchanted),
                Ingredient.m_43927_(iceMetal),
                Ingredient.m_43929_(ModItems.EXPERIENCE_SHARD.get()),
                Ingredient.m_43929_(net.minecraft.world.item.Items.f_42516_)
        );
        altarRecipe.setJeiContent(new AltarRecipeJeiContent(
                Component.m_237115_("altar_recipe_handler.disenchant.first")));
        return altarRecipe;
    }

    @Override
    protected List<ItemStack> getOrderByIngredientStacks(Container container) {
        // Matching uses m_150930_ against f_42516_, the same item listed as the example's last
        // ingredient.
        return AltarCustomRecipe.getAltarStacksMatching(container, stack -> stack.m_150930_(net.minecraft.world.item.Items.f_42516_));
    }

    @Override
    protected Optional<Map.Entry<Enchantment, Integer>> getNextEntryToRemove(Map<Enchantment, Integer> remainingEnchantments) {
        // An empty map yields Optional.empty(). Otherwise the result follows the map's iteration
        // order, which is fixed for a LinkedHashMap but not for a HashMap.
        return remainingEnchantments.entrySet().stream().findFirst();
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipeSerializers.ALTAR_DISENCHANT_FIRST_SERIALIZER.get();
    }
}
