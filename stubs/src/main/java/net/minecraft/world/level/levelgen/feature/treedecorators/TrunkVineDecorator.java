// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.feature.treedecorators.TrunkVineDecorator (only what the mod uses).
package net.minecraft.world.level.levelgen.feature.treedecorators;

public class TrunkVineDecorator extends TreeDecorator {
    public static final TrunkVineDecorator f_70056_ = new TrunkVineDecorator();
}
