/*
 * Places the faded castle template and fills its named marker positions with blocks, spawners and
 * chests. Creating and loading a piece both build placement settings from makeSettings, which adds
 * shadow brick and shadow sand variant processors; only a newly created piece is lowered with
 * makePosition. m_183620_ saves the rotation under "Rot" so the loading constructor can rebuild
 * the same settings. m_213704_ switches on a marker name and writes the matching content at that
 * position, often choosing it with the random source or from a weighted list.
 */
package adbreak.shadowlands.world.structure.structures.shadow.progression;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModChestLootTables;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.util.EnumUtil;
import adbreak.shadowlands.world.structure.ModStructurePieceTypes;
import adbreak.shadowlands.world.structure.processors.ShadowBrickVariants;
import adbreak.shadowlands.world.structure.processors.ShadowSandVariants;
import adbreak.shadowlands.world.structure.structures.BaseTemplateStructurePiece;
import adbreak.shadowlands.world.structure.util.CommonShadowTowerDeco;
import adbreak.shadowlands.world.structure.util.StructureUtil;
import adbreak.shadowlands.world.structure.util.WeightedEntryBlockState;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.WeightedRandom;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class FadedCastleComponent extends BaseTemplateStructurePiece {
    /**
     * Weights 10, 3 and 4 add up to 17, so ALTAR_ENERGY_2 has 3 of 17 parts and the default state
     * of Blocks.f_50016_ has 4.
     */
    private static final List<WeightedEntryBlockState> WINDOW_CONTENT_ALTAR_ENERGY = List.of(
            new WeightedEntryBlockState(ModBlocks.ALTAR_ENERGY_1, 10),
            new WeightedEntryBlockState(ModBlocks.ALTAR_ENERGY_2, 3),
            new WeightedEntryBlockState(Blocks.f_50016_.m_49966_(), 4)
    );

    /**
     * Public pool shared by the "plant_rare" and "plant_outside" markers; weights add up to 31, so
     * ENERGY_FLOWER_PLANT has 2 of 31 parts.
     */
    public static final List<WeightedEntryBlockState> INF_CROPS = List.of(
            new WeightedEntryBlockState(ModBlocks.METAL_FLOWER_PLANT, 10),
            new WeightedEntryBlockState(ModBlocks.NIGHT_FLOWER_PLANT, 8),
            new WeightedEntryBlockState(ModBlocks.SHADOW_FRUIT_PLANT, 7),
            new WeightedEntryBlockState(ModBlocks.SHADOW_FERN, 4),
            new WeightedEntryBlockState(ModBlocks.ENERGY_FLOWER_PLANT, 2)
    );

    /**
     * Loading path: rotation comes from the saved "Rot" tag, and makePosition is not applied,
     * unlike the creating constructor.
     */
    public FadedCastleComponent(StructurePieceSerializationContext structurePieceSerializationContext, CompoundTag compoundTag) {
        super(ModStructurePieceTypes.FADED_CASTLE.get(),
                compoundTag,
                structurePieceSerializationContext.f_226956_(),
                resourceLocation -> makeSettings(EnumUtil.byName(Rotation.class, compoundTag.m_128461_("Rot"), Rotation.NONE)));
    }

    /**
     * Creating path used when the structure is generated; rotation is supplied by the caller.
     */
    public FadedCastleComponent(StructureTemplateManager pStructureTemplateManager, ResourceLocation pLocation, BlockPos pStartPos, Rotation pRotation) {
        super(ModStructurePieceTypes.FADED_CASTLE.get(), 0, pStructureTemplateManager, pLocation, pLocation.toString(),
                makeSettings(pRotation),
                makePosition(pStartPos));
    }

    private static BlockPos makePosition(BlockPos pStartPos) {
        // place the template one block lower than the start position
        return pStartPos.m_7495_();
    }

    /**
     * Same base settings as the shadow tower pieces plus ShadowSandVariants.PROCESSOR.
     */
    private static StructurePlaceSettings makeSettings(Rotation pRotation) {
        return new StructurePlaceSettings().m_74379_(pRotation).m_74377_(Mirror.NONE)
                .m_74383_(BlockIgnoreProcessor.f_74046_)
                .m_74383_(ShadowBrickVariants.PROCESSOR)
                .m_74383_(ShadowSandVariants.PROCESSOR);
    }

    protected void m_183620_(StructurePieceSerializationContext pContext, CompoundTag pTag) {
        super.m_183620_(pContext, pTag);
        // "Rot" must match the key read in the loading constructor or reloaded pieces would not
        // get the rotation that was saved.
        pTag.m_128359_("Rot", this.f_73657_.m_74404_().name());
    }


    /**
     * Switches on pName and writes content at pPos; names matching no case place nothing.
     */
    protected void m_213704_(String pName, BlockPos pPos, ServerLevelAccessor pLevel, RandomSource random, BoundingBox pBox) {
        switch (pName) {
            case "structure_protection" -> {
                // The three numbers are passed to StructureUtil.placeStructureAuraAgainstTeleport
                // unchanged.
                StructureUtil.placeStructureAuraAgainstTeleport(pLevel, pPos, 14, 30, 13);
            }
            case "structure_portal" -> {
                BlockState state = ModBlocks.STRUCTURE_PORTAL.get().m_49966_();
                pLevel.m_7731_(pPos, state, 3);
            }
            case "spawn_boss_1" -> {
                // The two boss markers differ only in the entity: the king here and the queen
                // below.
                StructureUtil.placeSpawnerReachBoss(pLevel, pPos, ModEntities.FADED_KING.get());
            }
            case "spawn_boss_2" -> {
                StructureUtil.placeSpawnerReachBoss(pLevel, pPos, ModEntities.FADED_QUEEN.get());
            }
            case "content_window" -> {
                // The weighted draw returns an Optional, and a block is set only when an entry is
                // present.
                Optional<WeightedEntryBlockState> blockStateOpt = WeightedRandom.m_216822_(random, WINDOW_CONTENT_ALTAR_ENERGY);
                blockStateOpt.ifPresent(entry -> pLevel.m_7731_(pPos, entry.getBlockState(), 3));
            }
            case "content_wall" -> {
                CommonShadowTowerDeco.placeGenericDeco(pPos, pLevel, random);
            }
            case "content_secret" -> {
                // The secret spot uses a castle-specific loot table, while "chest_bedroom" reuses
                // the circle tower table.
                StructureUtil.placeChest(pLevel, random, pPos, ModChestLootTables.LOOT_FADED_CASTLE_SECRET);
            }
            case "chest_bedroom" -> {
                StructureUtil.placeChest(pLevel, random, pPos, ModChestLootTables.LOOT_SHD_TOWER_CIRCLE);
            }
            case "chest_rare" -> {
                // Each branch draws a fresh value from random and is tried only when the earlier
                // tests fail, so the later outcomes are reached less often and, if all three fail,
                // nothing is placed.
                if (random.m_188503_(5) == 0) {
                    StructureUtil.placeChest(pLevel, random, pPos, ModChestLootTables.LOOT_SHD_TOWER_SMALL);
                } else if (random.m_188503_(6) == 0) {
                    BlockState state = ModBlocks.ALTAR_PILLAR.get().m_49966_();
                    pLevel.m_7731_(pPos, state, 3);

                    Optional<WeightedEntryBlockState> blockStateOpt = WeightedRandom.m_216822_(random, WINDOW_CONTENT_ALTAR_ENERGY);
                    // The altar content is written at pPos.m_7494_() rather than pPos, where the
                    // pillar was just set.
                    blockStateOpt.ifPresent(entry -> pLevel.m_7731_(pPos.m_7494_(), entry.getBlockState(), 3));
                } else if (random.m_188503_(2) == 0) {
                    CommonShadowTowerDeco.placeGenericDeco(pPos, pLevel, random);
                }
            }
            case "spawn_guard" -> {
                // Ordinary guards use placeSpawnerReach with a value of 11 instead of the boss
                // helper.
                StructureUtil.placeSpawnerReach(pLevel, pPos, ModEntities.FADING_SHADOW.get(), 11);
            }
            case "plant_rare" -> {
                // A failed test leaves this marker without any plant.
                if (random.m_188503_(3) == 0) {
                    Optional<WeightedEntryBlockState> blockStateOpt = WeightedRandom.m_216822_(random, INF_CROPS);
                    blockStateOpt.ifPresent(entry -> pLevel.m_7731_(pPos, entry.getBlockState(), 3));
                }
            }
            case "plant_outside" -> {
                // Unlike "plant_rare", this marker always gets something: a weighted crop or,
                // otherwise, shadow grass.
                if (random.m_188503_(5) == 0) {
                    Optional<WeightedEntryBlockState> blockStateOpt = WeightedRandom.m_216822_(random, INF_CROPS);
                    blockStateOpt.ifPresent(entry -> pLevel.m_7731_(pPos, entry.getBlockState(), 3));
                } else {
                    BlockState state = ModBlocks.SHADOW_GRASS.get().m_49966_();
                    pLevel.m_7731_(pPos, state, 3);
                }
            }
            // "temp_portal" matches a case with an empty body, so it places nothing, just like an
            // unknown name.
            case "temp_portal" -> {
            }
        }
    }

}
