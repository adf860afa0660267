// Stand-in for Minecraft 1.20.1: net.minecraft.data.recipes.SingleItemRecipeBuilder (only what the mod uses).
package net.minecraft.data.recipes;

import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class SingleItemRecipeBuilder extends AbstractRecipeBuilder<SingleItemRecipeBuilder> {
    private final Ingredient ingredient;
    private final int count;

    private SingleItemRecipeBuilder(RecipeCategory category, Ingredient ingredient, ItemLike result, int count) {
        super(category, result.m_5456_());
        this.ingredient = ingredient;
        this.count = count;
    }

    public static SingleItemRecipeBuilder stonecutting(Ingredient ingredient, RecipeCategory category, ItemLike result, int count) {
        return new SingleItemRecipeBuilder(category, ingredient, result, count);
    }

    @Override
    public void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        finish(consumer, id, "minecraft:stonecutting", json -> {
            json.add("ingredient", json(ingredient));
            json.addProperty("result", id(result));
            json.addProperty("count", count);
        });
    }
}
