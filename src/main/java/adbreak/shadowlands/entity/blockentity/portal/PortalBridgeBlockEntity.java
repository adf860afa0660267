/*
 * Holds the link data of one bridge portal block: the point it sends entities to, the unreal
 * element it belongs to, and where that element's boss spawner stands. PortalFrameBridgeTicker
 * fills these through init when it builds and links a portal pair, and the save and load overrides
 * keep them across reloads. PortalBridgeTicker drains the scheduled teleport set each server tick.
 * attemptRevival uses the stored element and spawner position to put a boss spawner back once the
 * previous boss is gone.
 */
package adbreak.shadowlands.entity.blockentity.portal;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.util.EnumUtil;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.feature.bridge.UnrealElement;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class PortalBridgeBlockEntity extends BlockEntity {

    private UnrealElement unrealElement;
    private Vec3 portalDestination;
    private BlockPos bossSpawnerPos;

    /**
     * Entities waiting to be moved on the next PortalBridgeTicker tick. Because this is a HashSet,
     * an entity scheduled twice before that tick is teleported once. The set is not written to the
     * tag, so pending teleports are lost when the block entity is saved and reloaded.
     */
    private final Set<LivingEntity> scheduledTeleportEntities = new HashSet<>();

    public PortalBridgeBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super((BlockEntityType) ModBlockEntities.PORTAL_BRIDGE.get(), pPos, pBlockState);
    }

    /**
     * Called by the frame ticker for every block of a portal shape, so all blocks of one portal
     * share the same destination, element and spawner position. bossSpawnerPos may be null, which
     * later makes attemptRevival return false.
     */
    public void init(Vec3 portalDestination, UnrealElement unrealElement, BlockPos bossSpawnerPos) {
        this.portalDestination = portalDestination;
        this.unrealElement = unrealElement;
        this.bossSpawnerPos = bossSpawnerPos;
    }

    /**
     * Each value is written only when it is set, so an unlinked portal stores no destination,
     * spawner or element keys and reloads with those fields null.
     */
    @Override
    protected void m_183515_(CompoundTag compound) {
        super.m_183515_(compound);

        if(portalDestination != null) {
            compound.m_128347_("TeleportPosX", portalDestination.m_7096_());
            compound.m_128347_("TeleportPosY", portalDestination.m_7098_());
            compound.m_128347_("TeleportPosZ", portalDestination.m_7094_());
        }

        if(bossSpawnerPos != null) {
            compound.m_128405_("BossSpawnerPosX", bossSpawnerPos.m_123341_());
            compound.m_128405_("BossSpawnerPosY", bossSpawnerPos.m_123342_());
            compound.m_128405_("BossSpawnerPosZ", bossSpawnerPos.m_123343_());
        }

        if(unrealElement != null) {
            compound.m_128359_("UnrealElement", unrealElement.name());
        }
    }

    /**
     * Each value is restored only when all its keys are present, so a tag missing one coordinate
     * leaves that field as it was rather than partly filled.
     */
    @Override
    public void m_142466_(CompoundTag compound) {
        super.m_142466_(compound);

        if(compound.m_128441_("TeleportPosX") && compound.m_128441_("TeleportPosY") && compound.m_128441_("TeleportPosZ")) {
            this.portalDestination = new Vec3(compound.m_128459_("TeleportPosX"), compound.m_128459_("TeleportPosY"), compound.m_128459_("TeleportPosZ"));
        }

        if(compound.m_128441_("BossSpawnerPosX") && compound.m_128441_("BossSpawnerPosY") && compound.m_128441_("BossSpawnerPosZ")) {
            this.bossSpawnerPos = new BlockPos(compound.m_128451_("BossSpawnerPosX"), compound.m_128451_("BossSpawnerPosY"), compound.m_128451_("BossSpawnerPosZ"));
        }

        if(compound.m_128441_("UnrealElement")) {
            this.unrealElement = EnumUtil.byNameOrNull(UnrealElement.class, compound.m_128461_("UnrealElement"));
        }
    }

    public boolean hasDestination() {
        return portalDestination != null;
    }

    public UnrealElement getUnrealElement() {
        return unrealElement;
    }

    public Vec3 getPortalDestination() {
        return portalDestination;
    }

    public void scheduleTeleport(LivingEntity livingEntity) {
        scheduledTeleportEntities.add(livingEntity);
    }

    public boolean hasScheduledTeleports() {
        return !scheduledTeleportEntities.isEmpty();
    }

    public Set<LivingEntity> getScheduledTeleportEntities() {
        return scheduledTeleportEntities;
    }

    public void clearScheduledTeleports() {
        scheduledTeleportEntities.clear();
    }

    /**
     * Puts a boss spawner back at bossSpawnerPos and returns true only when every check passes, in
     * order: element and spawner position set, no SPAWNER_REACH block still at that position, and
     * no entity of the element's boss type returned by m_143280_. The null checks run before
     * getBossFor, which throws for elements it does not map.
     */
    public boolean attemptRevival(ServerLevel serverLevel, BlockPos blockPos) {
        if(unrealElement == null) {
            ShdLogger.warn("can not respawn boss at portal bridge %s because unrealElement is undefined".formatted(blockPos));
            return false;
        }

        if(bossSpawnerPos == null) {
            ShdLogger.warn("can not respawn boss at portal bridge %s because bossSpawnerPos is undefined".formatted(blockPos));
            return false;
        }

        // check spawner position
        if(serverLevel.m_8055_(bossSpawnerPos).m_60713_(ModBlocks.SPAWNER_REACH.get())) {
            ShdLogger.info("can not respawn boss at portal bridge %s because there is still a boss-spawner at %s ".formatted(blockPos, bossSpawnerPos));
            return false;
        }

        // check for living bosses of the type belonging to the unrealElement
        EntityType<?> bossType = PortalFrameBridgeTicker.getBossFor(unrealElement);
        List<?> existingBosses = serverLevel.m_143280_(bossType, Entity::m_6084_);
        if(!existingBosses.isEmpty()) {
            ShdLogger.info("can not respawn boss at portal bridge %s because there are still %d bosses of the type %s left".formatted(blockPos, existingBosses.size(), bossType));
            return false;
        }

        PortalFrameBridgeTicker.placeBossSpawnerAt(serverLevel, unrealElement, bossSpawnerPos);
        ShdLogger.info("reviving boss at %s from portal at %s".formatted(bossSpawnerPos, blockPos));
        return true;
    }
}
