/*
 * Fills in a prison tower piece as it is placed, with the TOWER_PRISON piece type used for both
 * ways of building it. The override below switches on each marker name. It can place a mini boss
 * spawner, a random prisoner spawner, chests, a block at the rare brewing stand marker or generic
 * decoration, and unmatched names place nothing. The rare chest branch repeats the circle tower's
 * logic and uses the circle tower loot table.
 */
package adbreak.shadowlands.world.structure.structures.shadow.towers;

import adbreak.shadowlands.data.ModChestLootTables;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.world.structure.ModStructurePieceTypes;
import adbreak.shadowlands.world.structure.structures.BaseShadowTowerComponent;
import adbreak.shadowlands.world.structure.util.CommonShadowTowerDeco;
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
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class TowerPrisonComponent extends BaseShadowTowerComponent {

    public TowerPrisonComponent(StructurePieceSerializationContext structurePieceSerializationContext, CompoundTag compoundTag) {
        super(ModStructurePieceTypes.TOWER_PRISON.get(), structurePieceSerializationContext, compoundTag);
    }

    public TowerPrisonComponent(StructureTemplateManager pStructureTemplateManager, ResourceLocation pLocation, BlockPos pStartPos, Rotation pRotation) {
        super(ModStructurePieceTypes.TOWER_PRISON.get(), pStructureTemplateManager, pLocation, pStartPos, pRotation);
    }

    @Override
    protected void m_213704_(String pName, BlockPos pPos, ServerLevelAccessor pLevel,
                             RandomSource random, BoundingBox pBox) {
        switch (pName) {
            // Unlike every other spawner in these pieces, this one is placed with no random check
            // and with the extra arguments 40.0 and 1.
            case "spawn_mini_boss" -> StructureUtil.placeSpawnerReach(pLevel, pPos, ModEntities.SHADOW_REFLECTION.get(), 40.0, 1);
            case "spawn_prisoner" -> {
                // Nothing spawns unless m_188499_ returns true. Then the draws go in order: a 0
                // from m_188503_(3) gives a depths golem, otherwise a 0 from m_188503_(8) gives an
                // ice scorpion, and every other result falls back to an ice spider.
                if (random.m_188499_()) {
                    if (random.m_188503_(3) == 0) {
                        StructureUtil.placeSpawnerReach(pLevel, pPos, ModEntities.DEPTHS_GOLEM.get());
                    } else if (random.m_188503_(8) == 0) {
                        StructureUtil.placeSpawnerReach(pLevel, pPos, ModEntities.ICE_SCORPION.get());
                    } else
                        StructureUtil.placeSpawnerReach(pLevel, pPos, ModEntities.ICE_SPIDER.get());
                }
            }
            case "chest_rare" -> {
                if (random.m_188503_(4) == 0) {
                    // This branch uses the circle tower loot table, the same as
                    // TowerCircleComponent.
                    StructureUtil.placeChest(pLevel, random, pPos, ModChestLootTables.LOOT_SHD_TOWER_CIRCLE);
                } else if (random.m_188503_(3) == 0) {
                    CommonShadowTowerDeco.placeGenericDeco(pPos, pLevel, random);
                }
            }
            // Secret content gets its chest with no draw, filled from the secret tower loot table.
            case "content_secret" -> StructureUtil.placeChest(pLevel, random, pPos, ModChestLootTables.LOOT_SHD_TOWER_SECRET);
            case "brewing_stand_rare" -> {
                // Only a 0 from m_188503_(3) sets the block at the marker, and any other result
                // leaves the spot alone.
                if (random.m_188503_(3) == 0) {
                    pLevel.m_7731_(pPos, Blocks.f_50255_.m_49966_(), 3);
                }
            }
            // Bottom content goes to generic decoration with no draw here.
            case "content_bottom" -> CommonShadowTowerDeco.placeGenericDeco(pPos, pLevel, random);
        }
    }
}
