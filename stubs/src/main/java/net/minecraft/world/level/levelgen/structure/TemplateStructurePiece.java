// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.structure.TemplateStructurePiece (only what the mod uses).
package net.minecraft.world.level.levelgen.structure;

import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public abstract class TemplateStructurePiece extends StructurePiece {
    protected final String templateName;
    protected StructurePlaceSettings f_73657_;
    protected BlockPos templatePosition;

    public TemplateStructurePiece(StructurePieceType type, int genDepth, StructureTemplateManager templateManager, ResourceLocation location, String templateName, StructurePlaceSettings placeSettings, BlockPos templatePosition) {
        // Passes a null box and loads no template, whereas Minecraft takes the box from the
        // template placed at this position.
        super(type, genDepth, null);
        this.templateName = templateName;
        this.f_73657_ = placeSettings;
        this.templatePosition = templatePosition;
    }

    public TemplateStructurePiece(StructurePieceType type, CompoundTag tag, StructureTemplateManager templateManager, Function<ResourceLocation, StructurePlaceSettings> placeSettingsFactory) {
        // The box stays null here too, whereas Minecraft loads the named template and recomputes
        // the box from it.
        super(type, tag);
        this.templateName = tag.m_128461_("Template");
        ResourceLocation location = new ResourceLocation(templateName);
        this.f_73657_ = placeSettingsFactory.apply(location);
        this.templatePosition = new BlockPos(tag.m_128451_("TPX"), tag.m_128451_("TPY"), tag.m_128451_("TPZ"));
    }

    @Override
    protected void m_183620_(StructurePieceSerializationContext context, CompoundTag tag) {
        tag.m_128405_("TPX", templatePosition.m_123341_());
        tag.m_128405_("TPY", templatePosition.m_123342_());
        tag.m_128405_("TPZ", templatePosition.m_123343_());
        tag.m_128359_("Template", templateName);
    }

    protected abstract void m_213704_(String name, BlockPos pos, ServerLevelAccessor level, RandomSource random, BoundingBox box);
}
