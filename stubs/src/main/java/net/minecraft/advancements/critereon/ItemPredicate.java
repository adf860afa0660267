// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.critereon.ItemPredicate (only what the mod uses).
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemPredicate {
    final JsonObject json;

    ItemPredicate(JsonObject json) {
        this.json = json;
    }

    public JsonObject toJson() {
        return json.deepCopy();
    }

    public static class Builder {
        private final JsonObject json = new JsonObject();

        public static Builder m_45068_() {
            return new Builder();
        }

        public Builder m_151445_(ItemLike... items) {
            JsonArray ids = new JsonArray();
            for (ItemLike item : items) ids.add(String.valueOf(ForgeRegistries.ITEMS.getKey(item.m_5456_())));
            json.add("items", ids);
            return this;
        }

        public Builder m_204145_(TagKey<Item> tag) {
            json.addProperty("tag", tag.f_203868_().toString());
            return this;
        }

        /**
         * Each call replaces the enchantment list with this one entry, whereas Minecraft appends,
         * so here only the last call counts.
         */
        public Builder m_45071_(EnchantmentPredicate enchantment) {
            JsonArray enchantments = new JsonArray();
            enchantments.add(enchantment.json);
            json.add("enchantments", enchantments);
            return this;
        }

        public ItemPredicate m_45077_() {
            return new ItemPredicate(json);
        }
    }
}
