// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.placement.InSquarePlacement (only what the mod uses).
package net.minecraft.world.level.levelgen.placement;

public class InSquarePlacement extends PlacementModifier {
    private InSquarePlacement() {
    }

    public static InSquarePlacement m_191715_() {
        return new InSquarePlacement();
    }
}
