// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.functions.SetNameFunction (only what the mod uses).
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;

public class SetNameFunction {
    public static LootItemConditionalFunction.Builder<?> m_165457_(Component name) {
        JsonObject text = new JsonObject();
        // Only the key or plain text is kept; Minecraft serializes the whole component.
        if (name.m_214077_() instanceof TranslatableContents translatable) text.addProperty("translate", translatable.m_237508_());
        else text.addProperty("text", name.getString());
        JsonFunction.Builder builder = new JsonFunction.Builder("set_name");
        builder.properties.add("name", text);
        return builder;
    }
}
