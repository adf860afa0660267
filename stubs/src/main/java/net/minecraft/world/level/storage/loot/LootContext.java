// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.LootContext (only what the mod uses).
package net.minecraft.world.level.storage.loot;

import net.minecraft.util.RandomSource;

public class LootContext {
    private final RandomSource random;

    public LootContext(RandomSource random) {
        this.random = random;
    }

    public RandomSource m_230907_() {
        return random;
    }

    public enum EntityTarget {
        THIS
    }
}
