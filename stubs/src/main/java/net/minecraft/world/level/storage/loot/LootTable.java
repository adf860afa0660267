// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.LootTable (only what the mod uses).
package net.minecraft.world.level.storage.loot;

public class LootTable {
    public static Builder m_79147_() {
        return new Builder();
    }

    public static class Builder {
        public Builder m_79161_(LootPool.Builder pool) {
            return this;
        }

        public LootTable m_79167_() {
            return new LootTable();
        }
    }
}
