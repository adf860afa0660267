// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.feature.treedecorators.AlterGroundDecorator (only what the mod uses).
package net.minecraft.world.level.levelgen.feature.treedecorators;

public class AlterGroundDecorator {
}
