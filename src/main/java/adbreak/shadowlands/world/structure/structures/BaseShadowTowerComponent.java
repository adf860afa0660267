/*
 * Template-based structure piece for shadow towers, with the same placement settings whether the
 * piece is newly created or loaded from saved data. Both constructors get those settings from
 * makeSettings: the given rotation, no mirroring, the BlockIgnoreProcessor.f_74046_ processor and
 * ShadowBrickVariants.PROCESSOR. The loading constructor reads the rotation back from the "Rot"
 * tag that m_183620_ writes when the piece is saved, so a reloaded piece keeps its rotation.
 */
package adbreak.shadowlands.world.structure.structures;

import adbreak.shadowlands.util.EnumUtil;
import adbreak.shadowlands.world.structure.processors.ShadowBrickVariants;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public abstract class BaseShadowTowerComponent extends BaseTemplateStructurePiece {
    public BaseShadowTowerComponent(StructurePieceType type, StructurePieceSerializationContext structurePieceSerializationContext, CompoundTag compoundTag) {
        // Rotation is rebuilt from the saved "Rot" name with Rotation.NONE passed to
        // EnumUtil.byName as the fallback, and the lambda ignores its resourceLocation argument,
        // so every template gets the same settings.
        super(type, compoundTag, structurePieceSerializationContext.f_226956_(), resourceLocation -> makeSettings(EnumUtil.byName(Rotation.class, compoundTag.m_128461_("Rot"), Rotation.NONE)));
    }

    public BaseShadowTowerComponent(StructurePieceType type, StructureTemplateManager pStructureTemplateManager, ResourceLocation pLocation, BlockPos pStartPos, Rotation pRotation) {
        // The template name string given to the superclass is simply the location's toString form.
        super(type, 0, pStructureTemplateManager, pLocation, pLocation.toString(), makeSettings(pRotation), pStartPos);
    }

    private static StructurePlaceSettings makeSettings(Rotation pRotation) {
        // Loading and creation both go through this one builder, so a processor added here applies
        // to both paths.
        return new StructurePlaceSettings().m_74379_(pRotation).m_74377_(Mirror.NONE).m_74383_(BlockIgnoreProcessor.f_74046_).m_74383_(ShadowBrickVariants.PROCESSOR);
    }

    protected void m_183620_(StructurePieceSerializationContext pContext, CompoundTag pTag) {
        super.m_183620_(pContext, pTag);
        // Stores the rotation's enum name under "Rot", the exact key and form the loading
        // constructor reads back.
        pTag.m_128359_("Rot", this.f_73657_.m_74404_().name());
    }

}
