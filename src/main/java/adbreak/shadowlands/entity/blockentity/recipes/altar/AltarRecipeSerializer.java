/*
 * Reads altar recipes from datapack JSON and moves them over the network. m_6178_ writes and
 * m_8005_ reads the same order: ingredient count, each ingredient, result stack, required level,
 * event key, then soul key. Each key is written as a byte length, or -1 when absent, followed by
 * its UTF-8 bytes. Both network methods log any exception through ShdLogger and then rethrow it.
 */
package adbreak.shadowlands.entity.blockentity.recipes.altar;

import adbreak.shadowlands.entity.blockentity.altar.ingredient.v2.S2Ingredient;
import adbreak.shadowlands.entity.blockentity.recipes.RecipeSerializerUtils;
import adbreak.shadowlands.util.ShdLogger;

import com.google.common.base.Charsets;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;

import org.jetbrains.annotations.Nullable;

public class AltarRecipeSerializer implements RecipeSerializer<AltarRecipe> {

    @Override
    public AltarRecipe m_6729_(ResourceLocation recipeId, JsonObject json) {
        var ingredients = RecipeSerializerUtils.itemStackIngredientsFromJson(GsonHelper.m_13933_(json, "ingredients"));
        // The bound is checked after empty ingredients are dropped, so a JSON array of ten entries
        // with one empty still passes as nine.
        if (ingredients.isEmpty() || ingredients.size() > 9)
            throw new JsonParseException("invalid number of ingredients for recipe " + recipeId);
        var result = RecipeSerializerUtils.getFromItemOrItemStack(json, "result");
        // levelRequired defaults to 0, and recipeEventKey and requiredSoulKey become null when
        // absent.
        var level = GsonHelper.m_13824_(json, "levelRequired", 0);
        String recipeEventKey;
        if (json.has("recipeEventKey"))
            recipeEventKey = GsonHelper.m_13906_(json, "recipeEventKey");
        else
            recipeEventKey = null;
        SoulContainerMatch soulContainerMatch;
        if (json.has("requiredSoulKey"))
            soulContainerMatch = new SoulContainerMatch(GsonHelper.m_13906_(json, "requiredSoulKey"));
        else
            soulContainerMatch = null;
        return new AltarRecipe(recipeId, ingredients, result, level, recipeEventKey, soulContainerMatch);
    }

    @Nullable
    @Override
    public AltarRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buffer) {
        try {
            var ingredientSize = buffer.readInt();
            // The list starts filled with S2Ingredient.STACKED_EMPTY, and each position is then
            // overwritten from the buffer, so its size equals the count that was written.
            var ingredients = NonNullList.<Ingredient>m_122780_(ingredientSize, S2Ingredient.STACKED_EMPTY);
            for (int i = 0; i < ingredientSize; i++)
                ingredients.set(i, Ingredient.m_43940_(buffer));
            var result = buffer.m_130267_();
            var levelRequired = buffer.readInt();
            String recipeEventKey;
            var recipeEventLength = buffer.readInt();
            // -1 is the writer's marker for a null key; any other value is the exact UTF-8 byte
            // count to read.
            if (recipeEventLength == -1)
                recipeEventKey = null;
            else
                recipeEventKey = buffer.readCharSequence(recipeEventLength, Charsets.UTF_8).toString();
            SoulContainerMatch soulContainerMatch;
            var requiredSoulKeyLength = buffer.readInt();
            if (requiredSoulKeyLength == -1)
                soulContainerMatch = null;
            else
                soulContainerMatch = new SoulContainerMatch(buffer.readCharSequence(requiredSoulKeyLength, Charsets.UTF_8).toString());
            return new AltarRecipe(recipeId, ingredients, result, levelRequired, recipeEventKey, soulContainerMatch);
        } catch (Exception ex) {
            ShdLogger.exception("error reading altar recipe from network", ex);
            // Rethrowing passes the failure on to the caller after the log has recorded it.
            throw ex;
        }
    }

    @Override
    public void m_6178_(FriendlyByteBuf buffer, AltarRecipe recipe) {
        try {
            // The count goes first so the reader knows how many ingredients follow.
            buffer.writeInt(recipe.m_7527_().size());
            for (Ingredient ingredient : recipe.m_7527_())
                ingredient.m_43923_(buffer);
            buffer.m_130055_(recipe.getResult());
            buffer.writeInt(recipe.getLevelRequired());
            var recipeEventKey = recipe.getRecipeEventKey();
            if (recipeEventKey == null) {
                buffer.writeInt(-1);
            } else {
                // The length is in bytes, not chars, because readCharSequence on the reading side
                // takes a byte count. For example, a 5-char key containing one 2-byte character
                // writes 6.
                buffer.writeInt(recipeEventKey.getBytes(Charsets.UTF_8).length);
                buffer.writeCharSequence(recipeEventKey, Charsets.UTF_8);
            }
            // Each key is written as its length in UTF-8 bytes, then those bytes. A missing soul
            // requirement is written as -1, the same marker used for a null key.
            var requiredSoulKey = recipe.getRequiredSoul() == null ? null : recipe.getRequiredSoul().getKey();
            if (requiredSoulKey == null) {
                buffer.writeInt(-1);
            } else {
                buffer.writeInt(requiredSoulKey.getBytes(Charsets.UTF_8).length);
                buffer.writeCharSequence(requiredSoulKey, Charsets.UTF_8);
            }
        } catch (Exception ex) {
            ShdLogger.exception("error writing altar recipe to network", ex);
            throw ex;
        }
    }

}
