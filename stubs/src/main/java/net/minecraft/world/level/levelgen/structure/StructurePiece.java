// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.structure.StructurePiece (only what the mod uses).
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;

public abstract class StructurePiece {
    private final StructurePieceType type;
    protected BoundingBox boundingBox;

    protected StructurePiece(StructurePieceType type, int genDepth, BoundingBox boundingBox) {
        this.type = type;
        this.boundingBox = boundingBox;
    }

    public StructurePiece(StructurePieceType type, CompoundTag tag) {
        // Ignores the tag, so the bounding box stays null; Minecraft reads the box and depth from
        // it.
        this(type, 0, null);
    }

    protected abstract void m_183620_(StructurePieceSerializationContext context, CompoundTag tag);

    public static BlockState m_73407_(BlockGetter level, BlockPos pos, BlockState state) {
        return state;
    }
}
