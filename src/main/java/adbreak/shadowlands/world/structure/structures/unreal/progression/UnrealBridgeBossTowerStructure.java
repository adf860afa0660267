/*
 * Registers the boss tower as a Structure that never places itself through normal world
 * generation, because its generation point search always returns nothing. It is placed on demand
 * instead. placeTower computes a rotated offset from a start position and wraps one
 * UnrealBridgeBossTowerComponent in a hand-built StructureStart. That start is handed to
 * UnrealBridgeEndStructure.placeStructure for placement in the given server level.
 */
package adbreak.shadowlands.world.structure.structures.unreal.progression;

import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.feature.bridge.RotatedOffset;
import adbreak.shadowlands.world.structure.ModStructureTypes;
import adbreak.shadowlands.world.structure.ModStructures;
import adbreak.shadowlands.world.structure.structures.ModStructureLocations;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class UnrealBridgeBossTowerStructure extends Structure {
    public static final Codec<UnrealBridgeBossTowerStructure> CODEC = m_226607_(UnrealBridgeBossTowerStructure::new);

    public UnrealBridgeBossTowerStructure(StructureSettings settings) {
        super(settings);
    }

    /**
     * Logs a warning and returns empty on every call, so no world generation point is ever
     * produced for this structure.
     */
    @Override
    protected Optional<GenerationStub> m_214086_(GenerationContext context) {
        ShdLogger.warn("UnrealBridgeBossTowerStructure generation points are defined by unreal bridge!!!");
        // this structure is not generated via worldgen!
        return Optional.empty();
    }

    @Override
    public StructureType<?> m_213658_() {
        return ModStructureTypes.UNREAL_BRIDGE_BOSS_TOWER.get();
    }

    public static void placeTower(ServerLevel serverLevel, BlockPos startPos) {
        ShdLogger.structureGen("placing unreal bridge boss tower at %s".formatted(startPos));
        StructureTemplateManager structureTemplateManager = serverLevel.m_215082_();
        // The same RotatedOffset supplies both the x/z shift and the tower's rotation, so the
        // placement and the orientation stay consistent.
        RotatedOffset rotatedOffset = new RotatedOffset(Rotation.CLOCKWISE_90, 15, 1);
        // The tower sits one block above startPos, shifted horizontally by the rotated offset.
        BlockPos bossTowerPos = startPos.m_7918_(rotatedOffset.x(), 1, rotatedOffset.z());
        GenerationStub generationStub = new GenerationStub(bossTowerPos, piecesBuilder -> piecesBuilder.m_142679_(new UnrealBridgeBossTowerComponent(
                structureTemplateManager,
                ModStructureLocations.UNREAL_BRIDGE_BOSS_TOWER,
                bossTowerPos,
                rotatedOffset.rotation()
        )));
        StructurePiecesBuilder structurepiecesbuilder = generationStub.m_226677_();
        // The registered Structure is looked up so that the StructureStart refers to it.
        // orElseThrow fails generation outright if the structure registry is absent.
        Structure unrealBridgeBossTower = serverLevel.m_9598_().m_254861_(Registries.f_256944_)
                .orElseThrow()
                .m_255043_(ModStructures.UNREAL_BRIDGE_BOSS_TOWER)
                .get();
        // The chunk position comes from startPos, not the offset tower position. The reference
        // count starts at 0.
        StructureStart structurestart = new StructureStart(
                unrealBridgeBossTower,
                new ChunkPos(startPos),
                0,
                structurepiecesbuilder.m_192780_()
        );
        UnrealBridgeEndStructure.placeStructure(serverLevel, structurestart);
    }
}
