package adbreak.shadowlands.world.structure.pools;

import com.mojang.datafixers.util.Either;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * A single pool element that the mod's pool data can build directly; it keeps the vanilla single
 * element type.
 */
public class ModSinglePoolElement extends SinglePoolElement {

    public ModSinglePoolElement(Either<ResourceLocation, StructureTemplate> pTemplate, Holder<StructureProcessorList> pProcessors, StructureTemplatePool.Projection pProjection) {
        super(pTemplate, pProcessors, pProjection);
    }
}
