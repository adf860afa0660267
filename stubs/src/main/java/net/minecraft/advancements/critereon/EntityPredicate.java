// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.critereon.EntityPredicate (only what the mod uses).
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityPredicate {
    private final JsonObject json;

    EntityPredicate(JsonObject json) {
        this.json = json;
    }

    /** The predicate as the one-condition list that Minecraft writes for a ContextAwarePredicate. */
    JsonArray toContextJson() {
        JsonObject condition = new JsonObject();
        condition.addProperty("condition", "minecraft:entity_properties");
        condition.addProperty("entity", "this");
        condition.add("predicate", json);
        JsonArray array = new JsonArray();
        array.add(condition);
        return array;
    }

    public static class Builder {
        private final JsonObject json = new JsonObject();

        public static Builder m_36633_() {
            return new Builder();
        }

        public Builder m_36636_(EntityType<?> type) {
            json.addProperty("type", String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(type)));
            return this;
        }

        public JsonObject toJson() {
            return json.deepCopy();
        }

        public Builder m_36642_(EntityFlagsPredicate flags) {
            json.add("flags", flags.json);
            return this;
        }

        /**
         * Shares the builder's JSON instead of copying it, so later builder calls also change this
         * predicate, whereas Minecraft builds a separate object.
         */
        public EntityPredicate m_36662_() {
            return new EntityPredicate(json);
        }
    }
}
