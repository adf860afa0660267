// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.structure.placement.RandomSpreadStructurePlacement (only what the mod uses).
package net.minecraft.world.level.levelgen.structure.placement;

public class RandomSpreadStructurePlacement extends StructurePlacement {
    private final int spacing;
    private final int separation;
    private final RandomSpreadType spreadType;
    private final int salt;

    /**
     * Stores the values only; unlike Minecraft, this stub picks no chunks for structures.
     */
    public RandomSpreadStructurePlacement(int spacing, int separation, RandomSpreadType spreadType, int salt) {
        this.spacing = spacing;
        this.separation = separation;
        this.spreadType = spreadType;
        this.salt = salt;
    }
}
