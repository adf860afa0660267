// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer (only what the mod uses).
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import java.util.Locale;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public class SimpleCraftingRecipeSerializer<T extends CraftingRecipe> implements RecipeSerializer<T> {
    private final Factory<T> constructor;

    public SimpleCraftingRecipeSerializer(Factory<T> constructor) {
        this.constructor = constructor;
    }

    @Override
    public T m_6729_(ResourceLocation id, JsonObject json) {
        // An unknown category throws here; Minecraft falls back to MISC. A recipe that is not a
        // CustomRecipe is written as MISC below, while Minecraft writes its own category.
        String category = json.has("category") ? json.get("category").getAsString() : "misc";
        return constructor.m_246736_(id, CraftingBookCategory.valueOf(category.toUpperCase(Locale.ROOT)));
    }

    @Override
    public T m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
        return constructor.m_246736_(id, CraftingBookCategory.values()[buffer.m_130242_()]);
    }

    @Override
    public void m_6178_(FriendlyByteBuf buffer, T recipe) {
        buffer.m_130130_((recipe instanceof CustomRecipe custom ? custom.m_245232_() : CraftingBookCategory.MISC).ordinal());
    }

    @FunctionalInterface
    public interface Factory<T extends CraftingRecipe> {
        T m_246736_(ResourceLocation id, CraftingBookCategory category);
    }
}
