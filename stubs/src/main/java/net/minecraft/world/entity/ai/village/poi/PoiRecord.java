// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.village.poi.PoiRecord (only what the mod uses).
package net.minecraft.world.entity.ai.village.poi;

import net.minecraft.core.BlockPos;

public class PoiRecord {
    private final BlockPos pos;

    public PoiRecord(BlockPos pos) {
        this.pos = pos;
    }

    public BlockPos m_27257_() {
        return this.pos;
    }
}
