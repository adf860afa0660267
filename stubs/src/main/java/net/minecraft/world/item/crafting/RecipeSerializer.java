// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.crafting.RecipeSerializer (only what the mod uses).
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public interface RecipeSerializer<T extends Recipe<?>> {
    /**
     * Unlike vanilla's cooking serializers, these parse and write nothing, and both reads return
     * null.
     */
    RecipeSerializer<AbstractCookingRecipe> f_44091_ = new AbstractCookingRecipe.Serializer();
    RecipeSerializer<AbstractCookingRecipe> f_44092_ = new AbstractCookingRecipe.Serializer();
    RecipeSerializer<AbstractCookingRecipe> f_44093_ = new AbstractCookingRecipe.Serializer();
    RecipeSerializer<AbstractCookingRecipe> f_44094_ = new AbstractCookingRecipe.Serializer();

    T m_6729_(ResourceLocation id, JsonObject json);

    T m_8005_(ResourceLocation id, FriendlyByteBuf buffer);

    void m_6178_(FriendlyByteBuf buffer, T recipe);
}
