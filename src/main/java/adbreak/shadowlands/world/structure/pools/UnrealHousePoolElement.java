/*
 * Defines a template pool element that places its template with fixed placement flags. It always
 * runs UnrealHouseDataProcessor ahead of the element's own processor list and the projection's
 * processors. CODEC rebuilds the element from three inherited field codecs, and m_207234_ reports
 * the element type held in ModStructurePoolElementTypes.
 */
package adbreak.shadowlands.world.structure.pools;

import adbreak.shadowlands.world.structure.ModStructurePoolElementTypes;
import adbreak.shadowlands.world.structure.processors.UnrealHouseDataProcessor;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElementType;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.templatesystem.JigsawReplacementProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class UnrealHousePoolElement extends ModSinglePoolElement {

    /**
     * The three inherited field codecs are applied to the constructor in its parameter order:
     * template, processors, projection. Reordering the group would hand values to the wrong
     * parameters.
     */
    public static final Codec<UnrealHousePoolElement> CODEC = RecordCodecBuilder.create((instance) ->
            instance.group(m_210465_(), m_210462_(), m_210538_())
                    .apply(instance, UnrealHousePoolElement::new));

    public UnrealHousePoolElement(Either<ResourceLocation, StructureTemplate> template, Holder<StructureProcessorList> processors, StructureTemplatePool.Projection projection) {
        super(template, processors, projection);
    }

    @Override
    public StructurePoolElementType<?> m_207234_() {
        return ModStructurePoolElementTypes.UNREAL_HOUSE_TYPE.get();
    }

    /**
     * Creates fresh settings on every call, so processors added here never pile up across
     * placements. The bounding box and rotation come straight from the caller, followed by three
     * fixed boolean flags.
     */
    @Override
    protected StructurePlaceSettings m_207169_(Rotation rotation, BoundingBox boundingBox, boolean keepJigsaws) {
        StructurePlaceSettings placeSettings = new StructurePlaceSettings();
        placeSettings.m_74381_(boundingBox);
        placeSettings.m_74379_(rotation);
        placeSettings.m_74402_(true);
        placeSettings.m_74392_(false);
        placeSettings.m_74405_(true);
        // Jigsaw blocks are replaced only when the caller does not ask to keep them. This
        // processor is added first, so every later processor sees the replaced blocks.
        if (!keepJigsaws) {
            placeSettings.m_74383_(JigsawReplacementProcessor.f_74122_);
        }

        // Processors run in the order they were added, so UnrealHouseDataProcessor sees each block
        // before the element's own list, and the projection's processors run after it and can
        // still change the result.
        placeSettings.m_74383_(UnrealHouseDataProcessor.PROCESSOR);

        ((StructureProcessorList)this.f_210412_.m_203334_()).m_74425_().forEach(placeSettings::m_74383_);
        this.m_210539_().m_210609_().forEach(placeSettings::m_74383_);
        return placeSettings;
    }
}
