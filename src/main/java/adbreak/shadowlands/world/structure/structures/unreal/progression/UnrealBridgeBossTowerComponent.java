/*
 * Places the boss tower template and reacts to its named data markers by placing portals, a
 * reality crystal, an unreal power source and the boss spawner. The spawner and the power source
 * must be linked, but their markers can be handled in either order. Whichever of the two comes
 * second fills in the link, using the position the first one recorded. The rotation and both
 * positions are written to NBT and read back in the loading constructor, so a reloaded piece
 * rebuilds the same settings and keeps the link data. placeBossSpawner is public and static so a
 * spawner can be set up without a piece instance, with a flag for respawned spawners.
 */
package adbreak.shadowlands.world.structure.structures.unreal.progression;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.blockentity.spawner.SpawnerUnrealBossBlockEntity;
import adbreak.shadowlands.entity.blockentity.structure.UnrealPowerSourceBlockEntity;
import adbreak.shadowlands.entity.entities.misc.EntityRealityCrystal;
import adbreak.shadowlands.util.EnumUtil;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.structure.ModStructurePieceTypes;
import adbreak.shadowlands.world.structure.processors.UnrealBrickVariants;
import adbreak.shadowlands.world.structure.structures.BaseTemplateStructurePiece;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class UnrealBridgeBossTowerComponent extends BaseTemplateStructurePiece {
    /**
     * Null until the place_power_source marker is handled or a saved position is loaded. The
     * spawn_boss branch passes it to placeBossSpawner even while it is still null.
     */
    private BlockPos powerSourcePos;
    /**
     * Recorded by the spawn_boss marker so that a later place_power_source marker can find the
     * spawner's block entity and link it.
     */
    private BlockPos bossSpawnerPos;

    /**
     * Rebuilds a piece from saved NBT. The place settings are rebuilt from the "Rot" string, with
     * Rotation.NONE passed to EnumUtil.byName as the fallback. The two marker positions are then
     * restored by loadSaveData.
     */
    public UnrealBridgeBossTowerComponent(StructurePieceSerializationContext structurePieceSerializationContext, CompoundTag compoundTag) {
        super(
                ModStructurePieceTypes.UNREAL_BRIDGE_BOSS_TOWER.get(),
                compoundTag,
                structurePieceSerializationContext.f_226956_(),
                (resourceLocation) -> makeSettings(EnumUtil.byName(Rotation.class, compoundTag.m_128461_("Rot"),
                        Rotation.NONE)));
        loadSaveData(compoundTag);
    }

    /**
     * Builds a fresh piece for a new tower, using the template location's string form as the
     * template name.
     */
    public UnrealBridgeBossTowerComponent(StructureTemplateManager structureTemplateManager, ResourceLocation location, BlockPos startPos, Rotation rotation) {
        super(
                ModStructurePieceTypes.UNREAL_BRIDGE_BOSS_TOWER.get(),
                0,
                structureTemplateManager,
                location,
                location.toString(),
                makeSettings(rotation),
                startPos
        );
    }

    /**
     * Both constructors use this method, so a loaded piece gets the same rotation, no mirroring
     * and the same two processors as a newly built one.
     */
    private static StructurePlaceSettings makeSettings(Rotation rotation) {
        return new StructurePlaceSettings()
                .m_74379_(rotation)
                .m_74377_(Mirror.NONE)
                .m_74383_(BlockIgnoreProcessor.f_74046_)
                .m_74383_(UnrealBrickVariants.PROCESSOR);
    }

    @Override
    protected void m_183620_(StructurePieceSerializationContext context, CompoundTag tag) {
        super.m_183620_(context, tag);
        // Stores the rotation's enum name, which the loading constructor parses back into a
        // Rotation.
        tag.m_128359_("Rot", f_73657_.m_74404_().name());
        // Each position is written as three separate int keys, and only when it is set. This
        // matches loadSaveData, which needs all three keys before it restores a position.
        if (powerSourcePos != null) {
            tag.m_128405_("PowerSourcePosX", powerSourcePos.m_123341_());
            tag.m_128405_("PowerSourcePosY", powerSourcePos.m_123342_());
            tag.m_128405_("PowerSourcePosZ", powerSourcePos.m_123343_());
        }
        if (bossSpawnerPos != null) {
            tag.m_128405_("BossSpawnerPosX", bossSpawnerPos.m_123341_());
            tag.m_128405_("BossSpawnerPosY", bossSpawnerPos.m_123342_());
            tag.m_128405_("BossSpawnerPosZ", bossSpawnerPos.m_123343_());
        }
    }

    private void loadSaveData(CompoundTag compoundTag) {
        // If any of the three keys is missing, the field stays null, as it was in a tower whose
        // marker was never processed.
        if (compoundTag.m_128441_("PowerSourcePosX") && compoundTag.m_128441_("PowerSourcePosY") && compoundTag.m_128441_("PowerSourcePosZ")) {
            this.powerSourcePos = new BlockPos(
                    compoundTag.m_128451_("PowerSourcePosX"),
                    compoundTag.m_128451_("PowerSourcePosY"),
                    compoundTag.m_128451_("PowerSourcePosZ")
            );
        }
        if (compoundTag.m_128441_("BossSpawnerPosX") && compoundTag.m_128441_("BossSpawnerPosY") && compoundTag.m_128441_("BossSpawnerPosZ")) {
            bossSpawnerPos = new BlockPos(
                    compoundTag.m_128451_("BossSpawnerPosX"),
                    compoundTag.m_128451_("BossSpawnerPosY"),
                    compoundTag.m_128451_("BossSpawnerPosZ")
            );
        }
    }

    @Override
    protected void m_213704_(String name, BlockPos pos, ServerLevelAccessor level, RandomSource random, BoundingBox box) {
        // Marker names that match no case are ignored. Flag 3 both notifies neighbours and sends
        // the change to clients.
        switch (name) {
            // The portal goes one block below the marker, not on the marker itself.
            case "structure_portal_below" -> level.m_7731_(pos.m_7495_(), ModBlocks.STRUCTURE_PORTAL.get().m_49966_(), 3);
            case "structure_portal" -> level.m_7731_(pos, ModBlocks.STRUCTURE_PORTAL.get().m_49966_(), 3);
            case "reality_crystal" -> {
                // Centred on the block horizontally and raised two blocks. A marker at (10, 64,
                // -3) gives a crystal at (10.5, 66, -2.5).
                EntityRealityCrystal realityCrystal = new EntityRealityCrystal(
                        level.m_6018_(),
                        pos.m_123341_() + 0.5,
                        pos.m_123342_() + 2,
                        pos.m_123343_() + 0.5
                );
                realityCrystal.setShowBottom(true);
                level.m_7967_(realityCrystal);
                // After the crystal is spawned, the marker block itself is replaced with a bridge
                // portal frame.
                level.m_7731_(pos, ModBlocks.PORTAL_FRAME_BRIDGE.get().m_49966_(), 3);
            }
            case "spawn_boss" -> {
                bossSpawnerPos = pos;
                // Passes false for respawned because this is first generation. If the power source
                // marker has not run yet, the link is left for that branch.
                placeBossSpawner(bossSpawnerPos, level, powerSourcePos, false);
            }
            case "place_power_source" -> {
                powerSourcePos = pos;
                ShdLogger.structureGen("unreal boss tower defined power source position as %s".formatted(powerSourcePos));
                level.m_7731_(pos, ModBlocks.UNREAL_POWER_SOURCE.get().m_49966_(), 3);
                // The block entity only exists after the block is set, so the flag must be set
                // after the m_7731_ call above.
                if (level.m_7702_(powerSourcePos) instanceof UnrealPowerSourceBlockEntity powerSource) {
                    powerSource.setRespawnAllowed(false);
                } else {
                    ShdLogger.error("failed to set respawn-flag for power source at %s".formatted(powerSourcePos));
                }
                // This handles the case where spawn_boss ran first: the spawner already exists, so
                // the link is made here instead of in placeBossSpawner.
                if (bossSpawnerPos != null) {
                    if (level.m_7702_(bossSpawnerPos) instanceof SpawnerUnrealBossBlockEntity spawnerUnrealBossBlockEntity) {
                        spawnerUnrealBossBlockEntity.setPowerSourcePos(powerSourcePos);
                        ShdLogger.structureGen("unreal boss tower defined teleport position for spawner %s".formatted(powerSourcePos));
                    } else {
                        ShdLogger.error("unreal boss tower generation failed, spawner position does not contain a spawner!");
                    }
                } else {
                    ShdLogger.structureGen("unreal boss tower defined power source position while spawner block was not yet defined");
                }
            }
        }
    }

    /**
     * Places the boss spawner with flag 2 and configures it to summon UNREAL_GOD with a
     * player-distance check of 80.0. The respawned flag and the power source link are only applied
     * when powerSourcePos is non-null, so a call with a null position ignores respawned.
     */
    public static void placeBossSpawner(BlockPos pos, ServerLevelAccessor level, BlockPos powerSourcePos, boolean respawned) {
        ShdLogger.structureGen("unreal boss tower defined spawn_boss position as %s".formatted(pos));
        level.m_7731_(pos, ModBlocks.SPAWNER_UNREAL_BOSS.get().m_49966_(), 2);
        if (level.m_7702_(pos) instanceof SpawnerUnrealBossBlockEntity spawnerUnrealBossBlockEntity) {
            spawnerUnrealBossBlockEntity.setEntityToSummon(ModEntities.UNREAL_GOD.get());
            spawnerUnrealBossBlockEntity.setCheckPlayerDistance(80.0);
            if (powerSourcePos != null) {
                spawnerUnrealBossBlockEntity.setRespawned(respawned);
                spawnerUnrealBossBlockEntity.setPowerSourcePos(powerSourcePos);
                ShdLogger.structureGen("unreal boss tower placed spawner block with power source position %s".formatted(powerSourcePos));
            } else {
                ShdLogger.structureGen("unreal boss tower placed spawner block without a power source position");
            }
        } else {
            ShdLogger.error("unreal boss tower generation failed, could not place the spawner!");
        }
    }
}
