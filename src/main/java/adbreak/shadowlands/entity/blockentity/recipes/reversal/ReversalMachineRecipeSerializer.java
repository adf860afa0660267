/*
 * Reads reversal-machine recipes from JSON and moves them between server and client. JSON parsing
 * requires the ingredient and result and fills experience and process time with defaults when
 * absent. The network write and read must handle the fields in the same order (ingredient, result,
 * experience, process time), or the reader would misinterpret the buffer.
 */
package adbreak.shadowlands.entity.blockentity.recipes.reversal;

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

public class ReversalMachineRecipeSerializer implements RecipeSerializer<ReversalMachineRecipe>
{
    /**
     * Used when the JSON has no processTime; matches the 200 fallback the block entity uses when
     * no recipe matches.
     */
    private final static int defaultProcessTime = 200;

    public ReversalMachineRecipeSerializer()
    {
    }

    @Override
    public ReversalMachineRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pJson)
    {
        final JsonElement jsonelement = GsonHelper.m_13885_(pJson, "ingredient") ? GsonHelper.m_13933_(pJson, "ingredient") : GsonHelper.m_13930_(pJson, "ingredient");
        final Ingredient ingredient = Ingredient.m_288218_(jsonelement, false);
        
        // Checked first so a missing result fails with this message.
        if (!pJson.has("result")) {
            throw new JsonSyntaxException("Missing result, expected to find a string or object");
        }
        final ItemStack resultStack = RecipeSerializerUtils.getFromItemOrItemStack(pJson, "result");
        
        // Optional key: a recipe without it gives no experience.
        final float exp = GsonHelper.m_13820_(pJson, "experience", 0.0f);
        
        // Optional key: for example, a recipe with no processTime takes 200 ticks per item.
        final int processTime = GsonHelper.m_13824_(pJson, "processTime", defaultProcessTime);
        
        return new ReversalMachineRecipe(pRecipeId, ingredient, resultStack, processTime, exp);
    }

    @Override
    public ReversalMachineRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer)
    {
        // Reads in the exact order m_6178_ writes.
        final Ingredient ingredient = Ingredient.m_43940_(pBuffer);
        final ItemStack result = pBuffer.m_130267_();
        final float exp = pBuffer.readFloat();
        final int processTime = pBuffer.m_130242_();
        return new ReversalMachineRecipe(pRecipeId, ingredient, result, processTime, exp);
    }

    @Override
    public void m_6178_(FriendlyByteBuf pBuffer, ReversalMachineRecipe pRecipe)
    {
        // The order here must mirror m_8005_: ingredient, result, float experience, then process
        // time.
        pRecipe.ingredient.m_43923_(pBuffer);
        pBuffer.m_130055_(pRecipe.result);
        pBuffer.writeFloat(pRecipe.experience);
        pBuffer.m_130130_(pRecipe.processTime);
    }
}
