// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.crafting.AbstractCookingRecipe (only what the mod uses).
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;

public abstract class AbstractCookingRecipe implements Recipe<Container> {
    /** The vanilla cooking serializers; the mod only names them, so they read nothing. */
    static final class Serializer implements RecipeSerializer<AbstractCookingRecipe> {
        @Override
        public AbstractCookingRecipe m_6729_(ResourceLocation id, JsonObject json) {
            return null;
        }

        @Override
        public AbstractCookingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            return null;
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, AbstractCookingRecipe recipe) {
        }
    }
}
