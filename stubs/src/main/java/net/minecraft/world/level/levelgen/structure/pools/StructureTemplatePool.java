// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool (only what the mod uses).
package net.minecraft.world.level.levelgen.structure.pools;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;

public class StructureTemplatePool {
    /** Only built: no job encodes or decodes a pool reference. */
    public static final Codec<Holder<StructureTemplatePool>> f_210555_ = Codec.unit(() -> null);
    private final Holder<StructureTemplatePool> fallback;
    private final List<Pair<StructurePoolElement, Integer>> rawTemplates = new ArrayList<>();

    public StructureTemplatePool(Holder<StructureTemplatePool> fallback, List<Pair<Function<Projection, ? extends StructurePoolElement>, Integer>> rawTemplates, Projection projection) {
        this.fallback = fallback;
        for (Pair<Function<Projection, ? extends StructurePoolElement>, Integer> pair : rawTemplates) {
            // Keeps weighted pairs only, whereas Minecraft also repeats each element by its weight
            // for random picking.
            this.rawTemplates.add(Pair.of(pair.getFirst().apply(projection), pair.getSecond()));
        }
    }

    public enum Projection {
        TERRAIN_MATCHING,
        RIGID;

        /**
         * Empty for both values here, whereas Minecraft gives terrain matching a gravity
         * processor.
         */
        public ImmutableList<StructureProcessor> m_210609_() {
            return ImmutableList.of();
        }
    }
}
