/*
 * Builds a rotatable frozen ruin template piece and turns its named data markers into loot chests
 * and reach spawners. The placement constructor takes the rotation chosen by the structure and
 * bakes it into the settings, together with the ignore and ice brick processors. Settings are not
 * persisted as such, so the save hook writes the rotation under Rot. The load constructor reads
 * Rot back before rebuilding the same settings, so a saved piece resumes with the orientation it
 * was created with.
 */
package adbreak.shadowlands.world.structure.structures.shadow.ruins;

import adbreak.shadowlands.data.ModChestLootTables;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.util.EnumUtil;
import adbreak.shadowlands.world.structure.ModStructurePieceTypes;
import adbreak.shadowlands.world.structure.processors.IceBrickVariants;
import adbreak.shadowlands.world.structure.structures.BaseTemplateStructurePiece;
import adbreak.shadowlands.world.structure.util.StructureUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

/**
 * Frozen ruin piece with chests and ice villager or ice pig spawners
 */

public class RuinFrozenComponent extends BaseTemplateStructurePiece {

    // Constructor used with StructurePiece.load
    public RuinFrozenComponent(StructurePieceSerializationContext structurePieceSerializationContext, CompoundTag compoundTag) {
        // Rebuilds the settings from the saved Rot name, passing Rotation.NONE to EnumUtil.byName
        // as the fallback value.
        super(ModStructurePieceTypes.RUIN_FROZEN.get(), compoundTag, structurePieceSerializationContext.f_226956_(),
                (resourceLocation) -> makeSettings(EnumUtil.byName(Rotation.class, compoundTag.m_128461_("Rot"), Rotation.NONE)));
    }

    // Constructor used to construct at specific location
    public RuinFrozenComponent(StructureTemplateManager pStructureTemplateManager, ResourceLocation pLocation, BlockPos pStartPos,
            Rotation rotation) {
        super(ModStructurePieceTypes.RUIN_FROZEN.get(), 0, pStructureTemplateManager, pLocation, pLocation.toString(), makeSettings(rotation),
                pStartPos);
    }

    /**
     * The rotation is set first, then the two processors are appended in order: block ignoring,
     * then ice brick variants.
     */
    private static StructurePlaceSettings makeSettings(Rotation pRotation) {
        return new StructurePlaceSettings()
                .m_74379_(pRotation)
                .m_74383_(BlockIgnoreProcessor.f_74046_)
                .m_74383_(IceBrickVariants.PROCESSOR);
    }

    @Override
    protected void m_183620_(StructurePieceSerializationContext pContext, CompoundTag pTag) {
        // The base data is written first, and the Rot entry added after it is what the load
        // constructor reads to restore the rotation.
        super.m_183620_(pContext, pTag);
        pTag.m_128359_("Rot", this.f_73657_.m_74404_().name());
    }

    @Override
    protected void m_213704_(String pName, BlockPos pPos, ServerLevelAccessor pLevel, RandomSource random,
            BoundingBox pBox) {
        // Only these exact marker names act, and any other name places nothing. The tower chest
        // uses the placeChest overload without a block state, while the smithing chest passes an
        // explicit state. Both spawner markers use placeSpawnerReach rather than a plain spawner.
        switch (pName) {
            case "chest_frozen_tower" -> StructureUtil.placeChest(pLevel, random, pPos, ModChestLootTables.LOOT_ICE_HOUSE_COMMON);
            case "spawn_villager" -> StructureUtil.placeSpawnerReach(pLevel, pPos, ModEntities.ICE_VILLAGER.get());
            case "spawn_pig" -> StructureUtil.placeSpawnerReach(pLevel, pPos, ModEntities.ICE_PIG.get());
            case "chest_smithing" -> StructureUtil.placeChest(pLevel, random, pPos, ModChestLootTables.LOOT_ICE_HOUSE_STORAGE,
                    Blocks.f_50618_.m_49966_());
        }
    }
}
