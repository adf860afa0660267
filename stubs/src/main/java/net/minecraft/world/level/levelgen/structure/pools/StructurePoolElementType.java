// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.structure.pools.StructurePoolElementType (only what the mod uses).
package net.minecraft.world.level.levelgen.structure.pools;

import com.mojang.serialization.Codec;

public interface StructurePoolElementType<P extends StructurePoolElement> {
    Codec<P> codec();
}
