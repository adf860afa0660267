/*
 * Fills in a circle tower piece as it is placed. Both constructors give the base class the
 * TOWER_CIRCLE piece type, and the override below receives each named marker with its position and
 * a random source. Bottom and top guard markers may get spawners for lesser shadows or shadow
 * skeletons, and rare chest markers may get a chest or generic decoration. Any other name leaves
 * the spot untouched.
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
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class TowerCircleComponent extends BaseShadowTowerComponent {

    /**
     * Rebuilds the piece from a saved CompoundTag through the base class.
     */
    public TowerCircleComponent(StructurePieceSerializationContext structurePieceSerializationContext, CompoundTag compoundTag) {
        super(ModStructurePieceTypes.TOWER_CIRCLE.get(), structurePieceSerializationContext, compoundTag);
    }

    /**
     * Creates a new piece from the template at pLocation, anchored at pStartPos and turned by
     * pRotation.
     */
    public TowerCircleComponent(StructureTemplateManager pStructureTemplateManager, ResourceLocation pLocation, BlockPos pStartPos, Rotation pRotation) {
        super(ModStructurePieceTypes.TOWER_CIRCLE.get(), pStructureTemplateManager, pLocation, pStartPos, pRotation);
    }

    @Override
    protected void m_213704_(String pName, BlockPos pPos, ServerLevelAccessor pLevel,
                             RandomSource random, BoundingBox pBox) {
        switch (pName) {
            case "spawn_guard_bottom" -> {
                // The spawner is skipped only when m_188503_(4) returns 0, and any other result
                // places it; the top guard below works the same way with m_188503_(5).
                if (random.m_188503_(4) != 0) {
                    StructureUtil.placeSpawnerReach(pLevel, pPos, ModEntities.LESSER_SHADOW.get());
                }
            }
            case "spawn_guard_top" -> {
                if (random.m_188503_(5) != 0) {
                    StructureUtil.placeSpawnerReach(pLevel, pPos, ModEntities.SHADOW_SKELETON.get());
                }
            }
            case "chest_rare" -> {
                // There are two separate draws here. A 0 from m_188503_(4) gives a chest from the
                // circle tower loot table. Otherwise a second draw from m_188503_(3) must also be
                // 0 to get generic decoration, and any other pair of results places nothing.
                if (random.m_188503_(4) == 0) {
                    StructureUtil.placeChest(pLevel, random, pPos, ModChestLootTables.LOOT_SHD_TOWER_CIRCLE);
                } else if (random.m_188503_(3) == 0) {
                    CommonShadowTowerDeco.placeGenericDeco(pPos, pLevel, random);
                }
            }
        }
    }
}
