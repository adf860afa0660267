// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement (only what the mod uses).
package net.minecraft.world.level.levelgen.structure.pools;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public abstract class StructurePoolElement {
    private final StructureTemplatePool.Projection projection;

    protected StructurePoolElement(StructureTemplatePool.Projection projection) {
        this.projection = projection;
    }

    /**
     * Returns null in this stub, where Minecraft returns a working projection codec field.
     */
    protected static <E extends StructurePoolElement> RecordCodecBuilder<E, StructureTemplatePool.Projection> m_210538_() {
        return null;
    }

    public StructureTemplatePool.Projection m_210539_() {
        return projection;
    }

    public abstract StructurePoolElementType<?> m_207234_();
}
