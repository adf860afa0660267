/*
 * Drives bridge generation from a portal frame: once a nearby player holds the knowledge tied to
 * the frame's element, it builds a meteor, an optional boss spawner and a destination portal
 * around the stored meteor position, then a start portal beside the frame, and links the two
 * portals. Control flows from serverTick to placeMeteor, then placeBossSpawner and
 * placeDestinationPortal, whose BridgePortalPosition result feeds connectPortalShapes.
 * PortalBridgeBlockEntity also calls placeBossSpawnerAt and getBossFor to revive bosses.
 */
package adbreak.shadowlands.entity.blockentity.portal;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.block.portal.BasePortalShape;
import adbreak.shadowlands.block.portal.BlockPortalBridge;
import adbreak.shadowlands.capability.knowledge.KnowledgeAccess;
import adbreak.shadowlands.capability.knowledge.KnowledgeConstants;
import adbreak.shadowlands.capability.util.DisplayKnowledge;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.feature.bridge.BridgeDirection;
import adbreak.shadowlands.world.feature.bridge.UnrealElement;
import adbreak.shadowlands.world.feature.bridge.UnrealElementData;
import adbreak.shadowlands.world.structure.structures.unreal.progression.UnrealBridgeEndComponent;
import adbreak.shadowlands.world.structure.util.SphereUtil;
import adbreak.shadowlands.world.structure.util.StructureUtil;
import adbreak.shadowlands.world.structure.util.WeightedEntryBlockState;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;

public class PortalFrameBridgeTicker {

    /**
     * Counts the cooldown down by one per tick and checks players only at zero or below. With the
     * reset value of 20, a check runs every 21 ticks: 20 decrements, then the check. Nothing
     * happens unless initTick armed the frame and it sits in a ServerLevel.
     */
    public static void serverTick(PortalFrameBridgeBlockEntity blockEntity) {
        if(blockEntity.isTicking() && blockEntity.m_58904_() instanceof ServerLevel serverLevel) {
            // attempt to place meteor after interval
            if(blockEntity.getPlayerCheckCooldown() <= 0) {
                UnrealElement element = UnrealElementData.byDirection(blockEntity.getBridgeDirection());
                // Players count as nearby when m_20238_ to the frame block's m_252807_ is below
                // 30. The element comes from the frame's bridge direction and selects the
                // knowledge id.
                List<ServerPlayer> nearbyPlayers = serverLevel.m_6907_()
                        .stream()
                        .filter(player -> player.m_20238_(blockEntity.m_58899_().m_252807_()) < 30)
                        .toList();
                Integer knowledgeId = KnowledgeConstants.getForElement(element);
                boolean knowledgePresent = nearbyPlayers.stream()
                        .anyMatch(player -> KnowledgeAccess.hasKnowledge(player, knowledgeId));
                if(knowledgePresent) {
                    // Builds the meteor and the destination portal before the start portal,
                    // because the start portal needs the destination's centre and spawner
                    // position. Without a destination portal the start portal stays unlinked.
                    BridgePortalPosition portalDestination = placeMeteor(serverLevel, serverLevel.m_213780_(), blockEntity.getMeteorPosition(), blockEntity.getBridgeDirection());
                    BlockPos startPortalPos = blockEntity.m_58899_().m_7494_();
                    BasePortalShape startShape = ((BlockPortalBridge) ModBlocks.PORTAL_BRIDGE.get()).generatePortalWithSize(serverLevel, startPortalPos);
                    if(startShape != null && portalDestination != null) {
                        ShdLogger.structureGen("unreal bridge start portal generated to %s".formatted(startPortalPos));
                        // offset position by direction
                        BridgePortalPosition startPosition = new BridgePortalPosition(offsetPortalPosByDirection(blockEntity.getBridgeDirection().getDirection().m_122424_(), startPortalPos), startShape, portalDestination.bossSpawnerPos());
                        connectPortalShapes(serverLevel, startPosition, portalDestination, element);
                    } else {
                        ShdLogger.error("failed to generate or link portal for unreal bridge start at %s".formatted(startPortalPos));
                    }
                    // Stopping here even when generation or linking failed means a frame makes
                    // only one attempt and does not retry on later ticks.
                    blockEntity.stopTicking();
                } else {
                    if(!nearbyPlayers.isEmpty()) {
                        // Players without the knowledge are told what is missing at each check, so
                        // the message repeats every 21 ticks while they stay in range.
                        nearbyPlayers.forEach(player -> DisplayKnowledge.displayMissingPortalKnowledgeToPlayer(player, knowledgeId));
                    }
                    blockEntity.setPlayerCheckCooldown(20);
                }
            } else {
                blockEntity.setPlayerCheckCooldown(blockEntity.getPlayerCheckCooldown() - 1);
            }
        }
    }

    /**
     * Writes into every portal block of each shape the opposite portal's centre, the element and
     * that portal's spawner position. Blocks without a PortalBridgeBlockEntity are logged and
     * skipped, so a partly built shape still links the blocks it has.
     */
    private static void connectPortalShapes(ServerLevel serverLevel, BridgePortalPosition portalStart, BridgePortalPosition portalDestination, UnrealElement unrealElement) {
        ShdLogger.debug("connecting portal positions start = %s end = %s".formatted(portalStart.centerPos(), portalDestination.centerPos()));
        portalStart.portalShape().getPortalPositions().forEach(startPos -> {
            BlockEntity startBlockEntity = serverLevel.m_7702_(startPos);
            if(startBlockEntity instanceof PortalBridgeBlockEntity portalBridge) {
                portalBridge.init(portalDestination.centerPos(), unrealElement, portalDestination.bossSpawnerPos());
            } else {
                ShdLogger.warn("failed to set destination for start portal position %s".formatted(startPos));
            }
        });
        portalDestination.portalShape().getPortalPositions().forEach(startPos -> {
            BlockEntity destBlockEntity = serverLevel.m_7702_(startPos);
            if(destBlockEntity instanceof PortalBridgeBlockEntity portalBridge) {
                portalBridge.init(portalStart.centerPos(), unrealElement, portalStart.bossSpawnerPos());
            } else {
                ShdLogger.warn("failed to set destination for destination portal position %s".formatted(startPos));
            }
        });
    }

    /**
     * @param meteorPos the center of the meteor that will be placed
     * @param bridgeDirection the direction of the meteor
     */
    private static BridgePortalPosition placeMeteor(ServerLevelAccessor pLevel, RandomSource random, BlockPos meteorPos, BridgeDirection bridgeDirection) {
        double radius = 40;
        List<WeightedEntryBlockState> weightedBlockStates = UnrealElementData.byDirection(bridgeDirection).getBlockStates();
        SphereUtil.placeHalfSphereBottom(pLevel, random, radius, meteorPos, weightedBlockStates);
        BlockPos bossSpawnerPos = placeBossSpawner(pLevel, meteorPos, bridgeDirection, radius);
        return placeDestinationPortal(pLevel, meteorPos, radius, bridgeDirection, bossSpawnerPos);
    }

    private static BridgePortalPosition placeDestinationPortal(ServerLevelAccessor pLevel, BlockPos meteorPos, double radius, BridgeDirection bridgeDirection, BlockPos bossSpawnerPos) {
        Direction startDirection = bridgeDirection.getDirection().m_122424_();
        // (int) radius / 3 casts first and then divides as integers, so a radius of 40 gives 13.
        // The portal sits on the side facing away from the bridge direction, while the boss
        // spawner sits 40 / 2 = 20 blocks along it.
        BlockPos portalStartPos = meteorPos.m_5484_(startDirection, (int) radius / 3);
        Direction dir1 = startDirection.m_122427_();
        Direction dir2 = startDirection.m_122428_();
        // The frame is two five-block pillars, one step toward dir1 and two steps toward dir2 from
        // portalStartPos. They are joined by frame blocks at m_6630_ offsets 0 and 4 in the two
        // columns between them, leaving offsets 1 to 3 open for the portal.
        BlockPos portalPillar1 = portalStartPos.m_5484_(dir1, 1);
        BlockPos portalPillar2 = portalStartPos.m_5484_(dir2, 2);
        BlockPos bottomPortal2 = portalStartPos.m_5484_(dir2, 1);
        pLevel.m_7731_(portalStartPos, UnrealBridgeEndComponent.PORTAL_FRAME, 3);
        pLevel.m_7731_(bottomPortal2, UnrealBridgeEndComponent.PORTAL_FRAME, 3);
        pLevel.m_7731_(portalStartPos.m_6630_(4), UnrealBridgeEndComponent.PORTAL_FRAME, 3);
        pLevel.m_7731_(bottomPortal2.m_6630_(4), UnrealBridgeEndComponent.PORTAL_FRAME, 3);
        for (int i = 0; i < 5; i++) {
            pLevel.m_7731_(portalPillar1.m_6630_(i), UnrealBridgeEndComponent.PORTAL_FRAME, 3);
        }
        for (int i = 0; i < 5; i++) {
            pLevel.m_7731_(portalPillar2.m_6630_(i), UnrealBridgeEndComponent.PORTAL_FRAME, 3);
        }
        BlockPos endPortalPos = portalStartPos.m_7494_();
        // generatePortalWithSize starts one m_7494_ step from portalStartPos, inside the frame. A
        // null shape makes the whole placement return null, which serverTick treats as a failed
        // link.
        BasePortalShape destinationShape = ((BlockPortalBridge) ModBlocks.PORTAL_BRIDGE.get()).generatePortalWithSize(pLevel, endPortalPos);
        if(destinationShape != null) {
            ShdLogger.structureGen("unreal bridge end portal generated to %s".formatted(endPortalPos));
            return new BridgePortalPosition(offsetPortalPosByDirection(bridgeDirection.getDirection(), endPortalPos), destinationShape, bossSpawnerPos);
        } else {
            ShdLogger.error("failed to generate portal for unreal bridge end at %s".formatted(endPortalPos));
            return null;
        }
    }

    /**
     * Takes m_252807_ of the block, lowers it by 0.5 on y and moves it one unit toward direction,
     * giving the point where teleported entities arrive.
     */
    private static Vec3 offsetPortalPosByDirection(Direction direction, BlockPos pos) {
        return pos.m_252807_().m_82520_(0, -0.5, 0).m_231075_(direction, 1);
    }

    /**
     * INFESTED gets no spawner and a null position, which flows through BridgePortalPosition into
     * both portals and makes their attemptRevival return false. Other elements get a spawner 20
     * blocks along the bridge direction, then one m_7494_ step.
     */
    private static BlockPos placeBossSpawner(ServerLevelAccessor pLevel, BlockPos meteorPos, BridgeDirection bridgeDirection, double radius) {
        UnrealElement unrealElement = UnrealElementData.byDirection(bridgeDirection);
        if(unrealElement != UnrealElement.INFESTED) {
            BlockPos bossPosition = meteorPos.m_5484_(bridgeDirection.getDirection(), (int) (radius / 2)).m_7494_();
            placeBossSpawnerAt(pLevel, unrealElement, bossPosition);
            return bossPosition;
        }
        return null;
    }

    /**
     * Used by both first generation and revival, so both place the same spawner settings for an
     * element.
     */
    public static void placeBossSpawnerAt(ServerLevelAccessor pLevel, UnrealElement unrealElement, BlockPos bossPosition) {
        EntityType<?> entityType = getBossFor(unrealElement);
        StructureUtil.placeSpawnerReach(pLevel, bossPosition, entityType, 80, -1);
    }

    /**
     * Maps only ICE, FIRE and GOLD to boss types. Any other element, INFESTED included, throws
     * IllegalArgumentException, so callers must keep elements without a boss away from here.
     */
    public static EntityType<? extends LivingEntity> getBossFor(UnrealElement unrealElement) {
        return switch (unrealElement) {
            case ICE -> ModEntities.UNREAL_ICE_BOSS.get();
            case FIRE -> ModEntities.UNREAL_DEPTHS_BOSS.get();
            case GOLD -> ModEntities.GOLDEN_GOLEM.get();
            default -> throw new IllegalArgumentException();
        };
    }
}
