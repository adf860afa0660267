/*
 * Places the end piece of an unreal bridge on request rather than during normal world generation:
 * the generation hook logs a warning and returns empty, so ends appear only through placeEnd.
 * placeEnd looks up a rotation and an x/z shift for the bridge direction, and moves the given
 * position by that shift and one block up. It wraps a single UnrealBridgeEndComponent in a
 * generation stub and builds a StructureStart for the registered end structure. placeStructure
 * then places that start one chunk at a time over every chunk its bounding box touches.
 */
package adbreak.shadowlands.world.structure.structures.unreal.progression;

import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.feature.bridge.BridgeDirection;
import adbreak.shadowlands.world.feature.bridge.RotatedOffset;
import adbreak.shadowlands.world.structure.ModStructureTypes;
import adbreak.shadowlands.world.structure.ModStructures;
import adbreak.shadowlands.world.structure.structures.ModStructureLocations;

import com.mojang.serialization.Codec;

import java.util.Map;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.SectionPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class UnrealBridgeEndStructure extends Structure {

    public static final Codec<UnrealBridgeEndStructure> CODEC =
            m_226607_(UnrealBridgeEndStructure::new);

    /**
     * Gives each bridge direction the template rotation and the x/z shift added to the bridge
     * position; for example, SOUTH keeps the template unrotated and moves it 9 blocks toward
     * negative x. placeEnd reads offset.x() straight away, so every direction it receives needs an
     * entry here.
     */
    private static final Map<BridgeDirection, RotatedOffset> rotatedOffsetByDirection =
            Map.of(
                    BridgeDirection.NORTH, new RotatedOffset(Rotation.CLOCKWISE_180,  24, 15),
                    BridgeDirection.EAST,  new RotatedOffset(Rotation.COUNTERCLOCKWISE_90, 0, 24),
                    BridgeDirection.SOUTH, new RotatedOffset(Rotation.NONE, -9, 0),
                    BridgeDirection.WEST,  new RotatedOffset(Rotation.CLOCKWISE_90, 15,  -9)
            );

    public UnrealBridgeEndStructure(StructureSettings config) {
        super(config);
    }

    @Override
    protected Optional<GenerationStub> m_214086_(GenerationContext context) {
        // An empty result means natural generation never produces this structure; the warning
        // records any attempt to generate it that way.
        ShdLogger.warn("UnrealBridgeEndStructure generation points are defined by unreal bridge!!!");
        return Optional.empty();
    }

    @Override
    public StructureType<?> m_213658_() {
        return ModStructureTypes.UNREAL_BRIDGE_END.get();
    }

    /**
     * Builds and immediately places one bridge end for dir; the template manager and the structure
     * registry both come from the given server level.
     */
    public static void placeEnd(ServerLevel level, BlockPos pos, BridgeDirection dir) {
        ShdLogger.structureGen("placing end of unreal bridge (direction %s) at %s".formatted(dir, pos));
        StructureTemplateManager templateManager = level.m_215082_();

        RotatedOffset offset = rotatedOffsetByDirection.get(dir);
        // Example: pos (100, 64, 200) with NORTH gives (124, 65, 215), and the template is rotated
        // 180 degrees.
        BlockPos position = pos.m_7918_(offset.x(), 1, offset.z());

        GenerationStub builder = new GenerationStub(position,
                generationBuilder -> generationBuilder.m_142679_(
                        new UnrealBridgeEndComponent(templateManager,
                                ModStructureLocations.UNREAL_BRIDGE_END,
                                position, offset.rotation(), dir)
                )
        );
        // Fetching the builder from the stub runs the lambda above, which adds the single end
        // component to the pieces.
        StructurePiecesBuilder piecesBuilder = builder.m_226677_();

        // The start must be tied to the registered end structure; if the registry or the key is
        // missing, the lookup throws instead of yielding null.
        Structure end = level.m_9598_().m_254861_(Registries.f_256944_).orElseThrow()
                .m_255043_(ModStructures.UNREAL_BRIDGE_END).get();

        // The start's chunk comes from the unshifted pos, not from the shifted position, and its
        // reference count starts at 0.
        StructureStart structureStart = new StructureStart(
                end,
                new ChunkPos(pos),
                0,
                piecesBuilder.m_192780_());
        placeStructure(level, structureStart);
    }

    /**
     * Places every piece of an already built start straight into the level; nothing happens when
     * the start does not report itself valid.
     */
    public static void placeStructure(
            ServerLevel serverLevel,
            StructureStart structureStart) {
        ChunkGenerator chunkgenerator = serverLevel.m_7726_().m_8481_();
        if (structureStart.m_73603_()) {
            BoundingBox boundingbox = structureStart.m_73601_();
            // Converts the box's minimum x/z block coordinates to chunk coordinates; for example,
            // block x 100 to 130 spans chunks 6 to 8.
            ChunkPos chunkpos = new ChunkPos(
                    SectionPos.m_123171_(boundingbox.m_162395_()),
                    SectionPos.m_123171_(boundingbox.m_162398_())
            );
            ChunkPos chunkpos1 = new ChunkPos(
                    SectionPos.m_123171_(boundingbox.m_162399_()),
                    SectionPos.m_123171_(boundingbox.m_162401_())
            );
            // Each chunk in the inclusive corner range is placed with a box limited to that
            // chunk's columns but covering the level's full height, so pieces crossing chunk
            // borders are written piece by piece in every chunk they reach.
            ChunkPos.m_45599_(chunkpos, chunkpos1).forEach(chunkpos2 -> structureStart.m_226850_(serverLevel,
                    serverLevel.m_215010_(),
                    chunkgenerator,
                    serverLevel.m_213780_(),
                    new BoundingBox(chunkpos2.m_45604_(),
                            serverLevel.m_141937_(),
                            chunkpos2.m_45605_(),
                            chunkpos2.m_45608_(),
                            serverLevel.m_151558_(),
                            chunkpos2.m_45609_()),
                    chunkpos2));
        }
    }

}
