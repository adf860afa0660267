// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.critereon.EntityFlagsPredicate (only what the mod uses).
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

public class EntityFlagsPredicate {
    final JsonObject json = new JsonObject();

    public static class Builder {
        private final EntityFlagsPredicate predicate = new EntityFlagsPredicate();

        public static Builder m_33713_() {
            return new Builder();
        }

        public Builder m_33714_(boolean onFire) {
            predicate.json.addProperty("is_on_fire", onFire);
            return this;
        }

        /**
         * Returns one shared predicate rather than a new one per call as in Minecraft.
         */
        public EntityFlagsPredicate m_33716_() {
            return predicate;
        }
    }
}
