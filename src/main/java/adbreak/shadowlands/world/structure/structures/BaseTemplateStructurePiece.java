/*
 * Passes both ways of making a template piece straight to the vanilla TemplateStructurePiece, so
 * subclasses only add their own behaviour. One constructor builds a new piece from a template
 * location and name, place settings and a position. The other rebuilds a piece from a saved tag
 * and gets its place settings from a factory given the template location. Neither constructor does
 * any work of its own.
 */
package adbreak.shadowlands.world.structure.structures;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.TemplateStructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

/**
 * Common base of the mod's template pieces: one constructor for new pieces and one for pieces
 * loaded from a saved tag. Subclasses handle their data markers.
 */
public abstract class BaseTemplateStructurePiece extends TemplateStructurePiece {

    public BaseTemplateStructurePiece(StructurePieceType pType, int pGenDepth, StructureTemplateManager pStructureTemplateManager, ResourceLocation pLocation, String pTemplateName, StructurePlaceSettings pPlaceSettings, BlockPos pTemplatePosition) {
        super(pType, pGenDepth, pStructureTemplateManager, pLocation, pTemplateName, pPlaceSettings, pTemplatePosition);
    }

    public BaseTemplateStructurePiece(StructurePieceType pType, CompoundTag pTag, StructureTemplateManager pStructureTemplateManager, Function<ResourceLocation, StructurePlaceSettings> pPlaceSettingsFactory) {
        super(pType, pTag, pStructureTemplateManager, pPlaceSettingsFactory);
    }
}
