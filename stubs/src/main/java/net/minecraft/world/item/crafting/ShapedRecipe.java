// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.crafting.ShapedRecipe (only what the mod uses).
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ShapedRecipe {
    public static ItemStack m_151274_(JsonObject json) {
        int count = json.has("count") ? json.get("count").getAsInt() : 1;
        if (count < 1) throw new JsonSyntaxException("Invalid output count: " + count);
        return new ItemStack(m_151278_(json), count);
    }

    public static Item m_151278_(JsonObject json) {
        // Air is accepted here; Minecraft rejects it as an empty ingredient.
        String id = json.get("item").getAsString();
        return BuiltInRegistries.f_257033_.m_6612_(new ResourceLocation(id))
                .orElseThrow(() -> new JsonSyntaxException("Unknown item '" + id + "'"));
    }
}
