// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.AdvancementRewards (only what the mod uses).
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public class AdvancementRewards {
    public static class Builder {
        private final JsonArray recipes = new JsonArray();

        public static Builder m_10009_(ResourceLocation recipe) {
            Builder builder = new Builder();
            builder.recipes.add(recipe.toString());
            return builder;
        }

        public JsonObject m_10008_() {
            JsonObject json = new JsonObject();
            json.add("recipes", recipes);
            return json;
        }
    }
}
