/*
 * Factory contract for building one structure piece from a template manager, a template location,
 * a position and a rotation, so callers can plug in different piece types.
 */
package adbreak.shadowlands.world.structure.util;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public interface StructureComponentFactory {
    StructurePiece get(StructureTemplateManager pStructureManager,
                       ResourceLocation pLocation, BlockPos pPos, Rotation pRotation);
}
