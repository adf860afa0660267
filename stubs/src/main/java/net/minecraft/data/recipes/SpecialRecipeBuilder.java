// Stand-in for Minecraft 1.20.1: net.minecraft.data.recipes.SpecialRecipeBuilder (only what the mod uses).
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class SpecialRecipeBuilder {
    private final RecipeSerializer<?> serializer;

    public SpecialRecipeBuilder(RecipeSerializer<?> serializer) {
        this.serializer = serializer;
    }

    public static SpecialRecipeBuilder m_245676_(RecipeSerializer<?> serializer) {
        return new SpecialRecipeBuilder(serializer);
    }

    public void m_126359_(Consumer<FinishedRecipe> consumer, String id) {
        ResourceLocation location = new ResourceLocation(id);
        consumer.accept(new FinishedRecipe() {
            @Override
            public void m_7917_(JsonObject json) {
                json.addProperty("category", "misc");
            }

            @Override
            public ResourceLocation m_6445_() {
                return location;
            }

            @Override
            public RecipeSerializer<?> m_6637_() {
                return serializer;
            }

            @Override
            public JsonObject m_5860_() {
                return null;
            }

            @Override
            public ResourceLocation m_6448_() {
                return null;
            }
        });
    }
}
