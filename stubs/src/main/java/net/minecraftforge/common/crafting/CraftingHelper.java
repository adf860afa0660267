// Stand-in for Forge 47: net.minecraftforge.common.crafting.CraftingHelper (only what the mod uses).
package net.minecraftforge.common.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;

public class CraftingHelper {
    private static final Map<ResourceLocation, IIngredientSerializer<?>> INGREDIENTS = new HashMap<>();

    public static <T extends Ingredient> IIngredientSerializer<T> register(ResourceLocation key, IIngredientSerializer<T> serializer) {
        if (INGREDIENTS.putIfAbsent(key, serializer) != null) throw new IllegalStateException("Duplicate recipe ingredient serializer: " + key);
        return serializer;
    }

    // An object with a "type" goes to the serializer registered under that type; anything else is a vanilla ingredient.
    public static Ingredient getIngredient(JsonElement json, boolean allowAir) {
        if (json != null && json.isJsonObject() && json.getAsJsonObject().has("type")) {
            JsonObject obj = json.getAsJsonObject();
            ResourceLocation type = new ResourceLocation(obj.get("type").getAsString());
            IIngredientSerializer<?> serializer = INGREDIENTS.get(type);
            if (serializer == null) throw new JsonSyntaxException("Unknown ingredient type: " + type);
            return serializer.parse(obj);
        }
        return Ingredient.m_288218_(json, allowAir);
    }

    public static ResourceLocation getID(IIngredientSerializer<?> serializer) {
        return INGREDIENTS.entrySet().stream().filter(entry -> entry.getValue() == serializer).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Unregistered ingredient serializer: " + serializer)).getKey();
    }

    // The network form of a custom ingredient, read by the serializer registered under its type.
    public static Ingredient getIngredient(ResourceLocation type, FriendlyByteBuf buffer) {
        IIngredientSerializer<?> serializer = INGREDIENTS.get(type);
        if (serializer == null) throw new IllegalArgumentException("Can not deserialize unknown Ingredient type: " + type);
        return serializer.parse(buffer);
    }
}
