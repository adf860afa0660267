/*
 * Strips the last-listed enchantment from an item on the altar, with redstone dust as the order-by
 * ingredient. The disenchanting itself is inherited; this subclass only fills two hooks.
 * getOrderByIngredientStacks collects the redstone-dust stacks from the altar, and
 * getNextEntryToRemove picks which enchantment comes off next. getJeiExample builds a fixed,
 * display-only AltarRecipe showing an input, its cost and the result.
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
import net.minecraftforge.common.Tags;

public class AltarDisenchantLastRecipe extends AltarBaseDisenchantRecipe {
    public AltarDisenchantLastRecipe(ResourceLocation id) {
        super(id);
    }

    @Override
    public int getLevelRequired() {
        return 1;
    }

    @Override
    public IAltarRecipe getJeiExample() {
        var enchanted = new ItemStack(Items.f_42388_);
        var result = new ItemStack(Items.f_42388_);
        var enchantmentLevelToRemove = 2;
        // A LinkedHashMap keeps insertion order, so the enchantment put second is the last entry.
        // That is the one getNextEntryToRemove would choose, and the result keeps only the first.
        Map<Enchantment, Integer> existingEnchantments = new LinkedHashMap<>();
        existingEnchantments.put(Enchantments.f_44986_, 3);
        existingEnchantments.put(Enchantments.f_44980_, enchantmentLevelToRemove);
        EnchantmentHelper.m_44865_(existingEnchantments, enchanted);
        EnchantmentHelper.m_44865_(Map.of(Enchantments.f_44986_, 3), result);
        // The example's ingot count is the level of the enchantment being removed, 2 here, so the
        // displayed cost follows the removed level.
        var iceMetal = new ItemStack(ModItems.ICE_METAL_INGOT.get(), enchantmentLevelToRemove);
        var altarRecipe = new AltarRecipe(result, getLevelRequired(), Ingredient.m_43927_(enchanted),
                Ingredient.m_43927_(iceMetal),
                Ingredient.m_43929_(ModItems.EXPERIENCE_SHARD.get()), Ingredient.m_204132_(Tags.Items.DUSTS_REDSTONE));
        altarRecipe.setJeiContent(new AltarRecipeJeiContent(Component.m_237115_("altar_recipe_handler.disenchant.last")));
        return altarRecipe;
    }

    @Override
    protected List<ItemStack> getOrderByIngredientStacks(Container pContainer) {
        // Any stack carrying the redstone dust tag is returned, in the order
        // getAltarStacksMatching produces.
        return AltarCustomRecipe.getAltarStacksMatching(pContainer, stack -> stack.m_204117_(Tags.Items.DUSTS_REDSTONE));
    }

    @Override
    protected Optional<Map.Entry<Enchantment, Integer>> getNextEntryToRemove(Map<Enchantment, Integer> remainingEnchantments) {
        // A reduce that always keeps its second argument ends on the final element in the map's
        // iteration order, so the result depends on the map type the caller passes. An empty map
        // gives Optional.empty().
        return remainingEnchantments.entrySet().stream()
                .reduce((first, second) -> second);
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipeSerializers.ALTAR_DISENCHANT_LAST_SERIALIZER.get();
    }
}
