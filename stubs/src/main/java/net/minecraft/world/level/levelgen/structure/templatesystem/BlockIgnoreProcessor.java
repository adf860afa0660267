// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor (only what the mod uses).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.List;
import net.minecraft.world.level.block.Block;

/**
 * Inherits a process that keeps every block, so nothing listed is ignored, unlike Minecraft.
 */
public class BlockIgnoreProcessor extends StructureProcessor {
    public static final BlockIgnoreProcessor f_74046_ = new BlockIgnoreProcessor(List.of());
    private final List<Block> toIgnore;

    public BlockIgnoreProcessor(List<Block> toIgnore) {
        this.toIgnore = toIgnore;
    }

    @Override
    protected StructureProcessorType<?> m_6953_() {
        return null;
    }
}
