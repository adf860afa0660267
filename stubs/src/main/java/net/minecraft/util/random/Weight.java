// Stand-in for Minecraft 1.20.1: net.minecraft.util.random.Weight (only what the mod uses).
package net.minecraft.util.random;

public final class Weight {
    private final int value;

    private Weight(int value) {
        this.value = value;
    }

    public static Weight m_146282_(int weight) {
        return new Weight(weight);
    }

    public int m_146281_() {
        return value;
    }
}
