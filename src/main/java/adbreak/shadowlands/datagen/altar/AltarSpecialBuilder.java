/*
 * Emits altar recipes whose behaviour is carried by the serializer alone. special accepts only
 * serializers for AltarCustomRecipe subtypes. save hands the consumer an anonymous Result that
 * reports the given id and serializer and no advancement JSON. The base Result writes no fields of
 * its own into the recipe body.
 */
package adbreak.shadowlands.datagen.altar;

import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.AltarCustomRecipe;

import com.google.gson.JsonObject;

import java.util.function.Consumer;

import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;

import org.jetbrains.annotations.Nullable;

public class AltarSpecialBuilder {
    final RecipeSerializer<?> serializer;

    public AltarSpecialBuilder(RecipeSerializer<?> pSerializer) {
        serializer = pSerializer;
    }

    /**
     * Narrower than the constructor, which accepts any serializer type.
     */
    public static AltarSpecialBuilder special(RecipeSerializer<? extends AltarCustomRecipe> pSerializer) {
        return new AltarSpecialBuilder(pSerializer);
    }

    public void save(Consumer<FinishedRecipe> pFinishedRecipeConsumer, final String pId) {
        pFinishedRecipeConsumer.accept(new Result() {
            @Override
            public RecipeSerializer<?> m_6637_() {
                return AltarSpecialBuilder.this.serializer;
            }

            @Override
            public ResourceLocation m_6445_() {
                // Parsed each time it is called. A pId without a namespace gets the default one
                // rather than the mod's, and a malformed pId throws here.
                return new ResourceLocation(pId);
            }

            @Override
            public @Nullable JsonObject m_5860_() {
                // Null means no advancement JSON is reported for this recipe.
                return null;
            }

            @Override
            public @Nullable ResourceLocation m_6448_() {
                return new ResourceLocation("");
            }
        });
    }

    public abstract static class Result implements FinishedRecipe {
        /**
         * Left empty, so only the id and serializer distinguish these recipes.
         */
        @Override
        public void m_7917_(JsonObject pJson) {
        }
    }
}
