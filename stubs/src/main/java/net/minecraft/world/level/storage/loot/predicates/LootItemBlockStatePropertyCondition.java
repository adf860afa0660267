// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition (only what the mod uses).
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItemBlockStatePropertyCondition {
    public static Builder m_81769_(Block block) {
        return new Builder(block);
    }

    public static class Builder implements LootItemCondition.Builder {
        private final JsonObject json = new JsonObject();

        Builder(Block block) {
            json.addProperty("block", String.valueOf(ForgeRegistries.BLOCKS.getKey(block)));
        }

        public Builder m_81784_(StatePropertiesPredicate.Builder properties) {
            json.add("properties", properties.toJson());
            return this;
        }

        @Override
        public LootItemCondition m_6409_() {
            // Always passes here; Minecraft passes only for the named block with matching state
            // properties.
            return new JsonCondition("block_state_property", json);
        }
    }
}
