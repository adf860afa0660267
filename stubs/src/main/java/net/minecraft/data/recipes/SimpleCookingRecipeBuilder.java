// Stand-in for Minecraft 1.20.1: net.minecraft.data.recipes.SimpleCookingRecipeBuilder (only what the mod uses).
package net.minecraft.data.recipes;

import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class SimpleCookingRecipeBuilder extends AbstractRecipeBuilder<SimpleCookingRecipeBuilder> {
    private final Ingredient ingredient;
    private final float experience;
    private final int cookingTime;
    private final RecipeSerializer<? extends AbstractCookingRecipe> serializer;

    private SimpleCookingRecipeBuilder(RecipeCategory category, ItemLike result, Ingredient ingredient, float experience, int cookingTime, RecipeSerializer<? extends AbstractCookingRecipe> serializer) {
        super(category, result.m_5456_());
        this.ingredient = ingredient;
        this.experience = experience;
        this.cookingTime = cookingTime;
        this.serializer = serializer;
    }

    public static SimpleCookingRecipeBuilder m_247607_(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime, RecipeSerializer<? extends AbstractCookingRecipe> serializer) {
        return new SimpleCookingRecipeBuilder(category, result, ingredient, experience, cookingTime, serializer);
    }

    private String type() {
        if (serializer == RecipeSerializer.f_44091_) {
            return "minecraft:smelting";
        } else if (serializer == RecipeSerializer.f_44093_) {
            return "minecraft:smoking";
        } else if (serializer == RecipeSerializer.f_44094_) {
            return "minecraft:campfire_cooking";
        } else if (serializer == RecipeSerializer.f_44092_) {
            return "minecraft:blasting";
        }
        return String.valueOf(ForgeRegistries.RECIPE_SERIALIZERS.getKey(serializer));
    }

    @Override
    public void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        String type = type();
        // Blasting is labelled food here whenever m_41472_ holds for the result, while vanilla
        // gives blasting only blocks or misc. A serializer outside the four listed also gets food
        // here, where vanilla throws when the builder is created.
        String cookingCategory = serializer != RecipeSerializer.f_44091_ && serializer != RecipeSerializer.f_44092_ || result.m_41472_() ? "food"
                : result instanceof BlockItem ? "blocks" : "misc";
        finish(consumer, id, type, json -> {
            json.addProperty("category", cookingCategory);
            json.add("ingredient", json(ingredient));
            json.addProperty("result", id(result));
            json.addProperty("experience", experience);
            json.addProperty("cookingtime", cookingTime);
        });
    }
}
