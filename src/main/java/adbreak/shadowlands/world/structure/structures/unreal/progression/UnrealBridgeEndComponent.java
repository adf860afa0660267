/*
 * Places the end-of-bridge template and handles its portal frame markers. When the element for the
 * piece's bridge direction is INFESTED, the broken frame block is used instead of the working one.
 * For the main frame marker, a PortalFrameBridgeBlockEntity, if present, is started with a meteor
 * position 70 blocks up and the bridge direction. Otherwise an INFESTED bridge gets a
 * SHADOW_REFLECTION spawner beside the frame. The bridge direction is saved to NBT, and if it is
 * missing it is derived from the marker's chunk before any marker is handled.
 */
package adbreak.shadowlands.world.structure.structures.unreal.progression;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.blockentity.portal.PortalFrameBridgeBlockEntity;
import adbreak.shadowlands.util.EnumUtil;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.feature.bridge.BridgeDirection;
import adbreak.shadowlands.world.feature.bridge.UnrealElement;
import adbreak.shadowlands.world.feature.bridge.UnrealElementData;
import adbreak.shadowlands.world.structure.ModStructurePieceTypes;
import adbreak.shadowlands.world.structure.processors.UnrealBrickVariants;
import adbreak.shadowlands.world.structure.structures.BaseTemplateStructurePiece;
import adbreak.shadowlands.world.structure.util.StructureUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class UnrealBridgeEndComponent extends BaseTemplateStructurePiece {
    public static final double METEOR_RADIUS = 40.0;
    public static final int METEOR_SURFACE_HEIGHT = 151;
    public static final BlockState PORTAL_FRAME = ModBlocks.PORTAL_FRAME_BRIDGE.get().m_49966_();
    public static final BlockState PORTAL_FRAME_ABANDONED = ModBlocks.PORTAL_FRAME_BRIDGE_BROKEN.get().m_49966_();
    /**
     * May be null after loading a piece that has no saved "BridgeDirection". verifyBridgeDirection
     * fills it in on the first marker.
     */
    private BridgeDirection bridgeDirection;

    public UnrealBridgeEndComponent(StructurePieceSerializationContext structurePieceSerializationContext, CompoundTag compoundTag) {
        super(
                ModStructurePieceTypes.UNREAL_BRIDGE_END.get(),
                compoundTag,
                structurePieceSerializationContext.f_226956_(),
                (resourceLocation) -> makeSettings(EnumUtil.byName(Rotation.class, compoundTag.m_128461_("Rot"),
                        Rotation.NONE)));
        // Enum.valueOf throws on a name that BridgeDirection does not define. A missing key simply
        // leaves the field null.
        if (compoundTag.m_128441_("BridgeDirection")) {
            bridgeDirection = BridgeDirection.valueOf(compoundTag.m_128461_("BridgeDirection"));
        }
    }

    public UnrealBridgeEndComponent(StructureTemplateManager structureTemplateManager, ResourceLocation location, BlockPos startPos, Rotation rotation, BridgeDirection bridgeDirection) {
        super(
                ModStructurePieceTypes.UNREAL_BRIDGE_END.get(),
                0,
                structureTemplateManager,
                location,
                location.toString(),
                makeSettings(rotation),
                startPos
        );
        // Set by the caller for new pieces, so verifyBridgeDirection only falls back to the chunk
        // when this is null.
        this.bridgeDirection = bridgeDirection;
    }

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
        tag.m_128359_("Rot", f_73657_.m_74404_().name());
        // Only written when known, which matches the key check in the loading constructor.
        if (bridgeDirection != null) {
            tag.m_128359_("BridgeDirection", bridgeDirection.name());
        }
    }

    @Override
    protected void m_213704_(String name, BlockPos pos, ServerLevelAccessor level, RandomSource random, BoundingBox box) {
        // This has to run before the switch because getPortalFrame and
        // UnrealElementData.byDirection both read bridgeDirection.
        verifyBridgeDirection(pos);
        switch (name) {
            case "portal_frame_main" -> {
                level.m_7731_(pos, getPortalFrame(), 3);
                if (level.m_7702_(pos) instanceof PortalFrameBridgeBlockEntity portalFrameBridge) {
                    // 70 blocks straight up from the marker. A marker at y 80 gives a meteor
                    // position at y 150.
                    BlockPos meteorPos = pos.m_6630_(70);
                    portalFrameBridge.initTick(meteorPos, bridgeDirection);
                } else {
                    // This branch runs when the placed frame has no PortalFrameBridgeBlockEntity.
                    // Only INFESTED bridges treat that as expected and get a spawner; any other
                    // element is logged as a failure.
                    if (UnrealElementData.byDirection(bridgeDirection) == UnrealElement.INFESTED) {
                        // One block above the marker and two blocks in the reverse of the bridge
                        // direction's Direction.
                        BlockPos spawnerPos = pos.m_7494_()
                                .m_5484_(bridgeDirection.getDirection().m_122424_(), 2);
                        StructureUtil.placeSpawnerReach(level, spawnerPos, ModEntities.SHADOW_REFLECTION.get(), 10);
                    } else {
                        ShdLogger.error("failed to initialize unreal bridge end at %s".formatted(pos));
                    }
                }
            }
            // Plain frames only get the block, with no block entity setup.
            case "portal_frame" -> level.m_7731_(pos, getPortalFrame(), 3);
        }
    }

    /**
     * Chooses the broken frame for INFESTED bridges and the working frame for every other element.
     */
    private BlockState getPortalFrame() {
        if (UnrealElementData.byDirection(bridgeDirection) == UnrealElement.INFESTED) {
            return PORTAL_FRAME_ABANDONED;
        }
        return PORTAL_FRAME;
    }

    /**
     * The marker position is used only to pick a chunk, so every marker in the same chunk gives
     * the same direction.
     */
    private void verifyBridgeDirection(BlockPos meteorPos) {
        if (bridgeDirection == null) {
            ShdLogger.warn("bridgeDirection undefined - setting value by chunk pos");
            bridgeDirection = BridgeDirection.ofChunk(new ChunkPos(meteorPos));
        }
    }
}
