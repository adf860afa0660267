// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.structure.structures.JigsawStructure (only what the mod uses).
package net.minecraft.world.level.levelgen.structure.structures;

import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

public class JigsawStructure extends Structure {
    private final Holder<StructureTemplatePool> startPool;
    private final int maxDepth;
    private final HeightProvider startHeight;
    private final boolean useExpansionHack;
    private final Heightmap.Types projectStartToHeightmap;

    public JigsawStructure(StructureSettings settings, Holder<StructureTemplatePool> startPool, int maxDepth, HeightProvider startHeight, boolean useExpansionHack) {
        this(settings, startPool, maxDepth, startHeight, useExpansionHack, null);
    }

    public JigsawStructure(StructureSettings settings, Holder<StructureTemplatePool> startPool, int maxDepth, HeightProvider startHeight, boolean useExpansionHack, Heightmap.Types projectStartToHeightmap) {
        super(settings);
        this.startPool = startPool;
        this.maxDepth = maxDepth;
        this.startHeight = startHeight;
        this.useExpansionHack = useExpansionHack;
        this.projectStartToHeightmap = projectStartToHeightmap;
    }

    @Override
    protected Optional<GenerationStub> m_214086_(GenerationContext context) {
        // Never finds a point here, whereas Minecraft builds the jigsaw pieces from the start
        // pool.
        return Optional.empty();
    }

    @Override
    public StructureType<?> m_213658_() {
        // Null here, where Minecraft returns the jigsaw structure type.
        return null;
    }
}
