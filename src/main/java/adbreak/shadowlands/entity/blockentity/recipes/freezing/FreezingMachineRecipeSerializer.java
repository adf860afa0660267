/*
 * Builds FreezingMachineRecipe instances from recipe JSON and moves them across the network;
 * m_8005_ must read fields in exactly the order m_6178_ writes them.
 */
package adbreak.shadowlands.entity.blockentity.recipes.freezing;

import adbreak.shadowlands.entity.blockentity.recipes.RecipeSerializerUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class FreezingMachineRecipeSerializer implements RecipeSerializer<FreezingMachineRecipe> {

    @Override
    public FreezingMachineRecipe m_6729_(ResourceLocation recipeId, JsonObject json) {
        // The ingredient may be a JSON array or a single object; Ingredient.m_288218_ turns either
        // form into an Ingredient.
        JsonElement jsonElement = (GsonHelper.m_13885_(json, "ingredient") ? GsonHelper.m_13933_(json, "ingredient") : GsonHelper.m_13930_(json, "ingredient"));
        Ingredient ingredient = Ingredient.m_288218_(jsonElement, false);
        if (!json.has("result1"))
            throw new JsonSyntaxException("Missing result, expected to find a string or object");
        ItemStack result1 = RecipeSerializerUtils.getFromItemOrItemStack(json, "result1");

        // result2 is optional and stays null when absent, which the network code encodes as a
        // boolean flag.
        ItemStack result2;
        if (json.has("result2")) {
            result2 = RecipeSerializerUtils.getFromItemOrItemStack(json, "result2");
        } else {
            result2 = null;
        }

        // Missing experience defaults to 0 and missing processTime to 180.
        float exp = GsonHelper.m_13820_(json, "experience", 0.0F);
        int processTime = GsonHelper.m_13824_(json, "processTime", 180);
        return new FreezingMachineRecipe(recipeId, ingredient, result1, result2, processTime, exp);
    }

    @Override
    public FreezingMachineRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buffer) {

        Ingredient ingredient = Ingredient.m_43940_(buffer);
        // The presence flag comes before result1 on the wire even though result2 follows it; the
        // writer uses the same order: ingredient, flag, result1, optional result2, experience,
        // process time.
        boolean hasSecondItem = buffer.readBoolean();
        ItemStack result1 = buffer.m_130267_();

        ItemStack result2;
        if (hasSecondItem) {
            result2 = buffer.m_130267_();
        } else {
            result2 = null;
        }

        float exp = buffer.readFloat();
        int processTime = buffer.m_130242_();
        return new FreezingMachineRecipe(recipeId, ingredient, result1, result2, processTime, exp);
    }

    @Override
    public void m_6178_(FriendlyByteBuf buffer, FreezingMachineRecipe recipe) {

        recipe.ingredient.m_43923_(buffer);
        buffer.writeBoolean(recipe.result2 != null);
        buffer.m_130055_(recipe.result1);
        if (recipe.result2 != null) {
            buffer.m_130055_(recipe.result2);
        }
        buffer.writeFloat(recipe.experience);
        // Written with m_130130_ to pair with the m_130242_ read of processTime.
        buffer.m_130130_(recipe.processTime);
    }
}
