/*
 * Serializer for code-defined altar recipes: both the JSON read and the network read ignore their
 * input and build the recipe from its id alone through the supplied factory. Because writing puts
 * nothing into the buffer, the network read must consume nothing, and it doesn't.
 */
package adbreak.shadowlands.entity.blockentity.recipes.altar.custom;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class AltarCustomSerializer<T extends AltarCustomRecipe> implements RecipeSerializer<T> {
    private final SerializerFactory<T> constructor;

    public AltarCustomSerializer(SerializerFactory<T> pConstructor) {
        this.constructor = pConstructor;
    }

    @Override
    public T m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
        return this.constructor.create(pRecipeId);
    }

    @Override
    public T m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
        return this.constructor.create(pRecipeId);
    }

    @Override
    public void m_6178_(FriendlyByteBuf pBuffer, T pRecipe) {
    }
}
