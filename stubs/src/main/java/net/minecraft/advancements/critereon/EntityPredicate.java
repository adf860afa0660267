// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.critereon.EntityPredicate (only what the mod uses).
package net.minecraft.advancements.critereon;

import net.minecraft.world.entity.EntityType;

public class EntityPredicate {
    public static class Builder {
        public static Builder m_36633_() {
            return new Builder();
        }

        public Builder m_36636_(EntityType<?> type) {
            return this;
        }

        public EntityPredicate m_36662_() {
            return new EntityPredicate();
        }
    }
}
