// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings (only what the mod uses).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

public class StructurePlaceSettings {
    private Rotation rotation = Rotation.NONE;

    /**
     * Every setter except the rotation setter ignores its argument here, whereas Minecraft stores
     * each for placement.
     */
    public StructurePlaceSettings m_74377_(Mirror mirror) {
        return this;
    }

    public StructurePlaceSettings m_74379_(Rotation rotation) {
        this.rotation = rotation;
        return this;
    }

    public StructurePlaceSettings m_74381_(BoundingBox boundingBox) {
        return this;
    }

    public StructurePlaceSettings m_74392_(boolean ignoreEntities) {
        return this;
    }

    public StructurePlaceSettings m_74402_(boolean keepLiquids) {
        return this;
    }

    public StructurePlaceSettings m_74405_(boolean finalizeEntities) {
        return this;
    }

    public StructurePlaceSettings m_74383_(StructureProcessor processor) {
        return this;
    }

    public Rotation m_74404_() {
        return rotation;
    }

    public RandomSource m_230326_(BlockPos pos) {
        // Seeds from the position's hash, whereas Minecraft derives the seed from the coordinates.
        return RandomSource.m_216335_(pos.hashCode());
    }
}
