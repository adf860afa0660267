// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.VerticalAnchor (only what the mod uses).
package net.minecraft.world.level.levelgen;

/**
 * Holds only a kind and a number and has no way to resolve a Y level, whereas Minecraft's anchors
 * work one out from the generation context's bottom and height.
 */
public final class VerticalAnchor {
    private final String kind;
    private final int value;

    private VerticalAnchor(String kind, int value) {
        this.kind = kind;
        this.value = value;
    }

    public static VerticalAnchor m_158922_(int y) {
        return new VerticalAnchor("absolute", y);
    }

    public static VerticalAnchor m_158930_(int offset) {
        return new VerticalAnchor("above_bottom", offset);
    }

    public static VerticalAnchor m_158921_() {
        return m_158930_(0);
    }

    public static VerticalAnchor belowTop(int offset) {
        return new VerticalAnchor("below_top", offset);
    }

    public static VerticalAnchor m_158929_() {
        return belowTop(0);
    }
}
