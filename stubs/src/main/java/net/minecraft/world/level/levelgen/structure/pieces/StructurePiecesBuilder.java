// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder (only what the mod uses).
package net.minecraft.world.level.levelgen.structure.pieces;

public class StructurePiecesBuilder {
}
