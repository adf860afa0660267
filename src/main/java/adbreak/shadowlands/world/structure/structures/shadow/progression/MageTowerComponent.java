/*
 * Builds and fills the mage tower template piece. The template is placed with the rotation chosen
 * at creation, and each marker name found in it is replaced by spawners, chests, random decoration
 * blocks, the boss spawner or runs of stairs. The boss spawner and its teleport target come from
 * two separate markers. Whichever of the two is handled second links them through the shared
 * fields bossSpawnerPos and teleportPos. The rotation and both positions are written to the
 * piece's tag and read back by the tag constructor, so a reloaded piece keeps its placement
 * settings and any link that is only half made.
 */
package adbreak.shadowlands.world.structure.structures.shadow.progression;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModChestLootTables;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.blockentity.spawner.SpawnerMageBossBlockEntity;
import adbreak.shadowlands.util.EnumUtil;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.structure.ModStructurePieceTypes;
import adbreak.shadowlands.world.structure.processors.BookshelfVariants;
import adbreak.shadowlands.world.structure.processors.UnrealBrickVariants;
import adbreak.shadowlands.world.structure.structures.BaseTemplateStructurePiece;
import adbreak.shadowlands.world.structure.util.StairUtil;
import adbreak.shadowlands.world.structure.util.StructureUtil;
import adbreak.shadowlands.world.structure.util.WeightedEntryBlockState;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.WeightedRandom;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class MageTowerComponent extends BaseTemplateStructurePiece {

    /**
     * Candidates for "content_shelve" markers. The weights sum to 49, so the bat statue is picked
     * 10 times in 49 and each potted plant other than the fern 2 times in 49.
     */
    private static final List<WeightedEntryBlockState> WINDOW_CONTENT_DECO = List.of(
            new WeightedEntryBlockState(ModBlocks.STATUE_BAT, 10),
            new WeightedEntryBlockState(ModBlocks.ALTAR_ENERGY_1, 9),
            new WeightedEntryBlockState(ModBlocks.ALTAR_ENERGY_2, 6),
            new WeightedEntryBlockState(ModBlocks.POTTED_SHADOW_FERN, 4),
            new WeightedEntryBlockState(ModBlocks.POTTED_SHADOW_GRASS, 2),
            new WeightedEntryBlockState(ModBlocks.POTTED_SHADOW_SUCCULENT, 2),
            new WeightedEntryBlockState(Blocks.f_50255_.m_49966_(), 3),
            new WeightedEntryBlockState(Blocks.f_50141_.m_49966_(), 3),
            new WeightedEntryBlockState(Blocks.f_50016_.m_49966_(), 10)
    );
    /**
     * Summed once when the class loads and passed to every pick from this list, so the total is
     * not recomputed for each marker. Adding or reweighting an entry updates it automatically.
     */
    private static final int WINDOW_DECO_WEIGHT = WeightedRandom.m_146312_(WINDOW_CONTENT_DECO);

    /**
     * The weights sum to 42: energy ore, ice metal ore and robust ice each come up 10 times in 42,
     * and each deepslate variant only 1 time in 42.
     */
    private static final List<WeightedEntryBlockState> ORE_BLOCKS = List.of(
            new WeightedEntryBlockState(ModBlocks.ENERGY_ORE, 10),
            new WeightedEntryBlockState(ModBlocks.SHADOW_ORE, 6),
            new WeightedEntryBlockState(ModBlocks.ENERGY_ORE_DEEPSLATE, 1),
            new WeightedEntryBlockState(ModBlocks.SHADOW_ORE_DEEPSLATE, 1),
            new WeightedEntryBlockState(ModBlocks.ICE_METAL_ORE, 10),
            new WeightedEntryBlockState(ModBlocks.QUARTZ_ORE, 4),
            new WeightedEntryBlockState(ModBlocks.ROBUST_ICE, 10)
    );
    private static final int ORE_BLOCKS_WEIGHT = WeightedRandom.m_146312_(ORE_BLOCKS);

    /**
     * The weights sum to 78. This list is shared by "content_metal" and the non-energy branch of
     * "plant_center_block".
     */
    private static final List<WeightedEntryBlockState> METAL_BLOCKS = List.of(
            new WeightedEntryBlockState(ModBlocks.ICE_METAL_BLOCK, 10),
            new WeightedEntryBlockState(ModBlocks.DARK_ORGANIC_METAL_BLOCK, 7),
            new WeightedEntryBlockState(ModBlocks.ORGANIC_METAL_BLOCK, 10),
            new WeightedEntryBlockState(ModBlocks.MEDIUM_ENERGY_BLOCK, 10),
            new WeightedEntryBlockState(ModBlocks.LAVA_SPONGE, 5),
            new WeightedEntryBlockState(Blocks.f_50075_.m_49966_(), 9),
            new WeightedEntryBlockState(Blocks.f_50074_.m_49966_(), 9),
            new WeightedEntryBlockState(Blocks.f_50090_.m_49966_(), 9),
            new WeightedEntryBlockState(Blocks.f_50268_.m_49966_(), 9)
    );
    private static final int METAL_BLOCKS_WEIGHT = WeightedRandom.m_146312_(METAL_BLOCKS);


    // direction of the "stairs_north" marker for each piece rotation
    private static final Map<Rotation, Direction> NORTH_STAIR_DIRECTIONS = Map.of(
            Rotation.NONE, Direction.NORTH,
            Rotation.CLOCKWISE_90, Direction.EAST,
            Rotation.CLOCKWISE_180, Direction.SOUTH,
            Rotation.COUNTERCLOCKWISE_90, Direction.WEST
    );
    /**
     * Loop bound for placeStairsForDirection.
     */
    private static final int maxStairs = 3;

    /**
     * Position of the "boss_tp_target" marker. It stays null until that marker is handled or a
     * saved value is loaded.
     */
    private BlockPos teleportPos;

    /**
     * Position of the "spawn_boss" marker, kept so that a later "boss_tp_target" marker can find
     * the spawner's block entity again.
     */
    private BlockPos bossSpawnerPos;

    /**
     * Rebuilds a saved piece. The placement settings are remade from the stored "Rot" name, with
     * Rotation.NONE passed as the fallback, so the template keeps the rotation it was generated
     * with; the two marker positions are restored afterwards.
     */
    public MageTowerComponent(StructurePieceSerializationContext structurePieceSerializationContext, CompoundTag compoundTag) {
        super(
                ModStructurePieceTypes.MAGE_TOWER.get(),
                compoundTag,
                structurePieceSerializationContext.f_226956_(),
                resourceLocation -> makeSettings(EnumUtil.byName(Rotation.class, compoundTag.m_128461_("Rot"), Rotation.NONE)));
        loadSaveData(compoundTag);
    }

    /**
     * Creates a fresh piece at pStartPos from template pLocation, with settings built from
     * pRotation.
     */
    public MageTowerComponent(StructureTemplateManager pStructureTemplateManager, ResourceLocation pLocation, BlockPos pStartPos, Rotation pRotation) {
        super(
                ModStructurePieceTypes.MAGE_TOWER.get(),
                0,
                pStructureTemplateManager,
                pLocation,
                pLocation.toString(),
                makeSettings(pRotation),
                pStartPos);
    }

    /**
     * Both constructors use these settings, and their only input is the rotation, so the rotation
     * is all that must be saved for a reloaded piece to match. The brick and bookshelf variant
     * processors are added after the ignore processor.
     */
    private static StructurePlaceSettings makeSettings(Rotation pRotation) {
        return new StructurePlaceSettings()
                .m_74379_(pRotation)
                .m_74377_(Mirror.NONE)
                .m_74383_(BlockIgnoreProcessor.f_74046_)
                .m_74383_(UnrealBrickVariants.PROCESSOR)
                .m_74383_(BookshelfVariants.PROCESSOR);
    }

    /**
     * Saves the rotation by its enum name, which the tag constructor reads back. Each marker
     * position is saved as three int keys; a position that is still null is not written at all.
     */
    @Override
    protected void m_183620_(StructurePieceSerializationContext pContext, CompoundTag pTag) {
        super.m_183620_(pContext, pTag);
        pTag.m_128359_("Rot", this.f_73657_.m_74404_().name());

        if(teleportPos != null) {
            pTag.m_128405_("TeleportPosX", teleportPos.m_123341_());
            pTag.m_128405_("TeleportPosY", teleportPos.m_123342_());
            pTag.m_128405_("TeleportPosZ", teleportPos.m_123343_());
        }
        if(bossSpawnerPos != null) {
            pTag.m_128405_("BossSpawnerPosX", bossSpawnerPos.m_123341_());
            pTag.m_128405_("BossSpawnerPosY", bossSpawnerPos.m_123342_());
            pTag.m_128405_("BossSpawnerPosZ", bossSpawnerPos.m_123343_());
        }
    }

    /**
     * A position is restored only when its X, Y and Z keys are all present. Partial data leaves
     * the field null, which matches what saving writes for an unset position.
     */
    private void loadSaveData(CompoundTag compoundTag) {
        if(compoundTag.m_128441_("TeleportPosX") && compoundTag.m_128441_("TeleportPosY") && compoundTag.m_128441_("TeleportPosZ")) {
            this.teleportPos = new BlockPos(
                    compoundTag.m_128451_("TeleportPosX"),
                    compoundTag.m_128451_("TeleportPosY"),
                    compoundTag.m_128451_("TeleportPosZ")
            );
        }
        if(compoundTag.m_128441_("BossSpawnerPosX") && compoundTag.m_128441_("BossSpawnerPosY") && compoundTag.m_128441_("BossSpawnerPosZ")) {
            this.bossSpawnerPos = new BlockPos(
                    compoundTag.m_128451_("BossSpawnerPosX"),
                    compoundTag.m_128451_("BossSpawnerPosY"),
                    compoundTag.m_128451_("BossSpawnerPosZ")
            );
        }
    }

    /**
     * Replaces each marker by its name; names not listed here get no action from this method.
     */
    @Override
    protected void m_213704_(String pName, BlockPos pPos, ServerLevelAccessor pLevel, RandomSource random, BoundingBox pBox) {
        switch(pName) {
            case "structure_protection" -> StructureUtil.placeStructureAuraAgainstTeleport(pLevel, pPos, 20, 60, 20);
            case "structure_portal" -> {
                pLevel.m_7731_(pPos, ModBlocks.STRUCTURE_PORTAL.get().m_49966_(),3);
            }
            case "spawner_infested" -> StructureUtil.placeMobSpawner(pLevel, pPos, ModEntities.SHADOW_SKELETON.get());
            case "spawner_bottom" -> StructureUtil.placeMobSpawner(pLevel, pPos, ModEntities.UNREAL_SHADOW.get());
            case "spawn_guard_top" -> StructureUtil.placeSpawnerReach(pLevel, pPos, ModEntities.UNREAL_GOLEM.get());
            case "spawn_guard_bottom" -> StructureUtil.placeSpawnerReach(pLevel, pPos, ModEntities.FADING_SHADOW.get(), 11);
            // The draw is 0 for one value in three, which places a fading shadow spawner with
            // reach 11. The other two values place a shadow reflection spawner with reach 2.
            case "spawn_guard_boss" -> {
                if(random.m_188503_(3) == 0) {
                    StructureUtil.placeSpawnerReach(pLevel, pPos, ModEntities.FADING_SHADOW.get(), 11);
                } else {
                    StructureUtil.placeSpawnerReach(pLevel, pPos, ModEntities.SHADOW_REFLECTION.get(), 2);
                }
            }
            case "spawn_center_guard" -> StructureUtil.placeSpawnerReach(pLevel, pPos, ModEntities.SHADOW_REFLECTION.get(), 3);
            case "spawn_bat" -> StructureUtil.placeSpawnerReach(pLevel, pPos, EntityType.f_20549_, 5);
            // The spawner position is recorded before placing, so a later "boss_tp_target" can
            // link to it. If the target was handled first, its stored teleportPos is given to the
            // new block entity here. If the block at pPos is not a SpawnerMageBossBlockEntity
            // after placement, only an error is logged and the spawner is left unconfigured.
            case "spawn_boss" -> {
                bossSpawnerPos = pPos;
                ShdLogger.structureGen("mage tower defined spawn_boss position as %s".formatted(bossSpawnerPos));
                pLevel.m_7731_(pPos, ModBlocks.SPAWNER_MAGE_BOSS.get().m_49966_(), 2);
                if (pLevel.m_7702_(pPos) instanceof SpawnerMageBossBlockEntity spawnerMageBossBlockEntity) {
                    spawnerMageBossBlockEntity.setEntityToSummon(ModEntities.MAGE_BOSS.get());
                    spawnerMageBossBlockEntity.setCheckPlayerDistance(40.0);
                    if(teleportPos != null) {
                        spawnerMageBossBlockEntity.setTeleportPos(teleportPos);
                        ShdLogger.structureGen("mage tower placed spawner block with teleport position %s".formatted(teleportPos));
                    } else {
                        ShdLogger.structureGen("mage tower placed spawner block without a teleport position");
                    }
                } else {
                    ShdLogger.error("mage tower generation failed, could not place the spawner!");
                }
            }
            // Mirrors "spawn_boss": the target is kept for a spawner placed later. If the spawner
            // already exists, its block entity is looked up again at bossSpawnerPos and given the
            // target directly.
            case "boss_tp_target" -> {
                teleportPos = pPos;
                ShdLogger.structureGen("mage tower defined boss_tp_target position as %s".formatted(teleportPos));
                if(bossSpawnerPos != null) {
                    if (pLevel.m_7702_(bossSpawnerPos) instanceof SpawnerMageBossBlockEntity spawnerMageBossBlockEntity) {
                        spawnerMageBossBlockEntity.setTeleportPos(teleportPos);
                        ShdLogger.structureGen("mage tower defined teleport position for spawner %s".formatted(teleportPos));
                    } else {
                        ShdLogger.error("mage tower generation failed, spawner position does not contain a spawner!");
                    }
                } else {
                    ShdLogger.structureGen("mage tower defined teleport position while spawner block was not yet defined");
                }
            }
            // Picks from the 49-weight decoration list and places the result oriented where
            // possible. An empty pick places nothing.
            case "content_shelve" -> {
                var deco = WeightedRandom.m_216825_(random, WINDOW_CONTENT_DECO, WINDOW_DECO_WEIGHT);
                deco.ifPresent(block -> StructureUtil.placeOrientedIfPossible(pPos, pLevel, block.getBlockState()));
            }
            case "chest_library" -> StructureUtil.placeChest(pLevel, random, pPos, ModChestLootTables.LOOT_MAGE_TOWER_LIBRARY);
            case"chest_ores" -> StructureUtil.placeChest(pLevel, random, pPos, ModChestLootTables.LOOT_MAGE_TOWER_ORES);
            case "chest_secret_center","chest_secret_top" -> StructureUtil.placeChest(pLevel, random, pPos, ModChestLootTables.LOOT_MAGE_TOWER_SECRET);
            case "chest_boss_room" -> StructureUtil.placeChest(pLevel, random, pPos, ModChestLootTables.LOOT_MAGE_TOWER_BOSS_ROOM);
            case "chest_prison" -> StructureUtil.placeChest(pLevel, random, pPos, ModChestLootTables.LOOT_SHD_TOWER_SMALL);
            // Six draws in seven (any value but 0) place an ore from the 42-weight list, and the
            // seventh leaves the position unchanged. "content_ore_bottom" below always places one.
            case "content_ore" -> {
                if(random.m_188503_(7) != 0) {
                    var deco = WeightedRandom.m_216825_(random, ORE_BLOCKS, ORE_BLOCKS_WEIGHT);
                    deco.ifPresent(entry -> pLevel.m_7731_(pPos, entry.getBlockState(), 3));
                }
            }
            case "content_ore_bottom" -> {
                var deco = WeightedRandom.m_216825_(random, ORE_BLOCKS, ORE_BLOCKS_WEIGHT);
                deco.ifPresent(entry -> pLevel.m_7731_(pPos, entry.getBlockState(), 3));
            }
            case "content_metal" -> {
                var deco = WeightedRandom.m_216825_(random, METAL_BLOCKS, METAL_BLOCKS_WEIGHT);
                deco.ifPresent(entry -> pLevel.m_7731_(pPos, entry.getBlockState(), 3));
            }
            // Draws from the crop list owned by FadedCastleComponent without a cached total, so
            // changes to that list also change this tower.
            case "plant_random" -> {
                var deco = WeightedRandom.m_216822_(random, FadedCastleComponent.INF_CROPS);
                deco.ifPresent(entry -> pLevel.m_7731_(pPos, entry.getBlockState(), 3));
            }
            // One draw in six places a full energy block; the other five pick from the 78-weight
            // metal list.
            case "plant_center_block" -> {
                if(random.m_188503_(6) == 0) {
                    pLevel.m_7731_(pPos, ModBlocks.FULL_ENERGY_BLOCK.get().m_49966_(), 3);
                } else {
                    var deco = WeightedRandom.m_216825_(random, METAL_BLOCKS, METAL_BLOCKS_WEIGHT);
                    deco.ifPresent(entry -> pLevel.m_7731_(pPos, entry.getBlockState(), 3));
                }
            }
            // Marker names refer to the unrotated template, so each one becomes a world direction
            // based on the piece's rotation. The north marker maps through NORTH_STAIR_DIRECTIONS
            // and the other three turn that result. For example, under CLOCKWISE_90 "stairs_north"
            // runs EAST and "stairs_east" runs SOUTH.
            case "stairs_north" -> {
                Direction stairDirection = NORTH_STAIR_DIRECTIONS.get(this.f_73657_.m_74404_());
                placeStairsForDirection(pPos, pLevel, stairDirection);
            }
            case "stairs_east" -> {
                Direction stairDirection = NORTH_STAIR_DIRECTIONS.get(this.f_73657_.m_74404_()).m_122427_();
                placeStairsForDirection(pPos, pLevel, stairDirection);
            }
            case "stairs_south" -> {
                // The opposite of the mapped north, which gives WEST under CLOCKWISE_90.
                Direction stairDirection = NORTH_STAIR_DIRECTIONS.get(this.f_73657_.m_74404_()).m_122424_();
                placeStairsForDirection(pPos, pLevel, stairDirection);
            }
            case "stairs_west" -> {
                // A quarter turn counter-clockwise from the mapped north, which gives NORTH under
                // CLOCKWISE_90 (counter-clockwise from EAST).
                Direction stairDirection = NORTH_STAIR_DIRECTIONS.get(this.f_73657_.m_74404_()).m_122428_();
                placeStairsForDirection(pPos, pLevel, stairDirection);
            }
        }


    }

    // places descending stair rows away from the marker until a row can no longer be placed
    private void placeStairsForDirection(BlockPos pPos, ServerLevelAccessor pLevel, Direction stairDirection) {
        int stairsPlaced = 0;
        // The counter is incremented before it is used, so rows 1 through maxStairs + 1 (four
        // rows) are attempted.
        while(stairsPlaced <= maxStairs) {
            stairsPlaced++;
            // Row n sits n blocks along stairDirection and n blocks below the marker, forming a
            // descending diagonal. For example, with NORTH and the marker at y 70, row 2 is two
            // blocks north at y 68.
            BlockPos nextStairPos = pPos.m_121955_(stairDirection.m_122436_().m_142393_(stairsPlaced)).m_6625_(stairsPlaced);
            if(!StairUtil.SHADOWLANDS_UNR_BRICK.placeStairRow(pLevel, nextStairPos, stairDirection, stairsPlaced, 3)) {
                break;
            }
        }
    }
}
