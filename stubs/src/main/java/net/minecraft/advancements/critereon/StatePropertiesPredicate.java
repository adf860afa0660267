// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.critereon.StatePropertiesPredicate (only what the mod uses).
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.world.level.block.state.properties.Property;

public class StatePropertiesPredicate {
    public static class Builder {
        private final JsonObject json = new JsonObject();

        public static Builder m_67693_() {
            return new Builder();
        }

        public Builder m_67694_(Property<Integer> property, int value) {
            json.addProperty(property.m_61708_(), Integer.toString(value));
            return this;
        }

        public Builder m_67697_(Property<?> property, String value) {
            json.addProperty(property.m_61708_(), value);
            return this;
        }

        /** The properties as Minecraft writes them: name to exact value. */
        public JsonObject toJson() {
            return json.deepCopy();
        }
    }
}
