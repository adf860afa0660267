/*
 * Fills in a tall tower piece. A secret content marker gets a secret chest, and other content_
 * markers may get a chest, an altar pillar topped with an energy block, or generic decoration. Two
 * further markers place the structure portal block and a structure aura.
 */
package adbreak.shadowlands.world.structure.structures.shadow.towers;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModChestLootTables;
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

public class TowerTallComponent extends BaseShadowTowerComponent {

    public TowerTallComponent(StructurePieceSerializationContext structurePieceSerializationContext, CompoundTag compoundTag) {
        super(ModStructurePieceTypes.TOWER_TALL.get(), structurePieceSerializationContext, compoundTag);
    }

    public TowerTallComponent(StructureTemplateManager pStructureTemplateManager, ResourceLocation pLocation, BlockPos pStartPos, Rotation pRotation) {
        super(ModStructurePieceTypes.TOWER_TALL.get(), pStructureTemplateManager, pLocation, pStartPos, pRotation);
    }

    @Override
    protected void m_213704_(String pName, BlockPos pPos, ServerLevelAccessor pLevel,
                             RandomSource random, BoundingBox pBox) {
        // This exact check must come before the content_ prefix test, because that prefix also
        // matches content_secret and would send it down the random branch.
        if (pName.equals("content_secret")){
            StructureUtil.placeChest(pLevel, random, pPos, ModChestLootTables.LOOT_SHD_TOWER_SECRET);
        } else if (pName.startsWith("content_")){
            // Up to three draws run in turn. A 0 from m_188503_(5) gives a small tower chest,
            // otherwise a 0 from m_188503_(4) gives the altar, otherwise a 0 from m_188503_(2)
            // gives generic decoration. If all three miss, nothing is placed.
            if (random.m_188503_(5) == 0) {
                StructureUtil.placeChest(pLevel, random, pPos, ModChestLootTables.LOOT_SHD_TOWER_SMALL);
            } else if (random.m_188503_(4) == 0){
                // The pillar goes at the marker and its energy block at the position from m_7494_.
                // A 0 from m_188503_(3) picks ALTAR_ENERGY_2, and any other result picks
                // ALTAR_ENERGY_1.
                pLevel.m_7731_(pPos, ModBlocks.ALTAR_PILLAR.get().m_49966_(), 3);
                if (random.m_188503_(3) == 0){
                    pLevel.m_7731_(pPos.m_7494_(), ModBlocks.ALTAR_ENERGY_2.get().m_49966_(), 3);
                } else
                    pLevel.m_7731_(pPos.m_7494_(), ModBlocks.ALTAR_ENERGY_1.get().m_49966_(), 3);
            } else if (random.m_188503_(2) == 0) {
                CommonShadowTowerDeco.placeGenericDeco(pPos, pLevel, random);
            }
        } else if (pName.equals("structure_portal")){
            pLevel.m_7731_(pPos, ModBlocks.STRUCTURE_PORTAL.get().m_49966_(), 3);
        } else if (pName.equals("structure_protection")){
            // The aura is placed with no draw, given 8, 13 and 8 along with the marker position.
            StructureUtil.placeStructureAura(pLevel, pPos, 8, 13, 8);
        }
    }
}
