// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.feature.treedecorators.LeaveVineDecorator (only what the mod uses).
package net.minecraft.world.level.levelgen.feature.treedecorators;

public class LeaveVineDecorator extends TreeDecorator {
    private final float probability;

    public LeaveVineDecorator(float probability) {
        this.probability = probability;
    }
}
