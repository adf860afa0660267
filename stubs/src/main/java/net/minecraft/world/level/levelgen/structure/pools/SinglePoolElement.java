// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement (only what the mod uses).
package net.minecraft.world.level.levelgen.structure.pools;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class SinglePoolElement extends StructurePoolElement {
    protected final Either<ResourceLocation, StructureTemplate> template;
    protected final Holder<StructureProcessorList> f_210412_;

    protected SinglePoolElement(Either<ResourceLocation, StructureTemplate> template, Holder<StructureProcessorList> processors, StructureTemplatePool.Projection projection) {
        super(projection);
        this.template = template;
        this.f_210412_ = processors;
    }

    protected static <E extends SinglePoolElement> RecordCodecBuilder<E, Either<ResourceLocation, StructureTemplate>> m_210465_() {
        return null;
    }

    protected static <E extends SinglePoolElement> RecordCodecBuilder<E, Holder<StructureProcessorList>> m_210462_() {
        return null;
    }

    /**
     * Ignores keepJigsaws and adds no processors, unlike Minecraft, which also applies this
     * element's processor list and the projection's processors.
     */
    protected StructurePlaceSettings m_207169_(Rotation rotation, BoundingBox boundingBox, boolean keepJigsaws) {
        return new StructurePlaceSettings().m_74379_(rotation).m_74381_(boundingBox);
    }

    @Override
    public StructurePoolElementType<?> m_207234_() {
        // Null here, where Minecraft gives the single-element type.
        return null;
    }
}
