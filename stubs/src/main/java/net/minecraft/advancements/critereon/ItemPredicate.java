// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.critereon.ItemPredicate (only what the mod uses).
package net.minecraft.advancements.critereon;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ItemPredicate {
    public static class Builder {
        public static Builder m_45068_() {
            return new Builder();
        }

        public Builder m_151445_(ItemLike... items) {
            return this;
        }

        public Builder m_204145_(TagKey<Item> tag) {
            return this;
        }

        public ItemPredicate m_45077_() {
            return new ItemPredicate();
        }
    }
}
