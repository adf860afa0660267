// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.critereon.StatePropertiesPredicate (only what the mod uses).
package net.minecraft.advancements.critereon;

import net.minecraft.world.level.block.state.properties.Property;

public class StatePropertiesPredicate {
    public static class Builder {
        public static Builder m_67693_() {
            return new Builder();
        }

        public Builder m_67694_(Property<Integer> property, int value) {
            return this;
        }
    }
}
