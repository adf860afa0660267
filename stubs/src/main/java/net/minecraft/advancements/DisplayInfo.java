// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.DisplayInfo (only what the mod uses).
package net.minecraft.advancements;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Locale;
import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class DisplayInfo {
    private final ItemStack icon;
    private final Component title;
    private final Component description;
    @Nullable
    private final ResourceLocation background;
    private final FrameType frame;
    private final boolean showToast;
    private final boolean announceChat;
    private final boolean hidden;

    public DisplayInfo(ItemStack icon, Component title, Component description, @Nullable ResourceLocation background, FrameType frame,
                       boolean showToast, boolean announceChat, boolean hidden) {
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.background = background;
        this.frame = frame;
        this.showToast = showToast;
        this.announceChat = announceChat;
        this.hidden = hidden;
    }

    public JsonElement m_14997_() {
        JsonObject json = new JsonObject();
        JsonObject iconJson = new JsonObject();
        // Only the item id is written; Minecraft also writes the stack's NBT when it has any.
        iconJson.addProperty("item", String.valueOf(ForgeRegistries.ITEMS.getKey(icon.m_41720_())));
        json.add("icon", iconJson);
        json.add("title", text(title));
        json.add("description", text(description));
        json.addProperty("frame", frame.name().toLowerCase(Locale.ROOT));
        json.addProperty("show_toast", showToast);
        json.addProperty("announce_to_chat", announceChat);
        json.addProperty("hidden", hidden);
        if (background != null) json.addProperty("background", background.toString());
        return json;
    }

    /** A translatable component is written by its key, any other one by its text. */
    private static JsonObject text(Component component) {
        JsonObject json = new JsonObject();
        // Styles, arguments and siblings are dropped here, while Minecraft writes the whole
        // component through its serializer.
        if (component.m_214077_() instanceof TranslatableContents translatable) json.addProperty("translate", translatable.m_237508_());
        else json.addProperty("text", component.getString());
        return json;
    }
}
