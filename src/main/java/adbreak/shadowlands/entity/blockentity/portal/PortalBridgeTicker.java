/*
 * Runs each server tick for a portal block, teleporting every entity scheduled on it to the
 * block's stored destination and then emptying the set, so each scheduled entity is moved at most
 * once per schedule.
 */
package adbreak.shadowlands.entity.blockentity.portal;

import adbreak.shadowlands.entity.util.teleport.ModTeleporting;
import adbreak.shadowlands.entity.util.teleport.TeleportContext;
import adbreak.shadowlands.util.ShdLogger;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class PortalBridgeTicker {

    public static void serverTick(PortalBridgeBlockEntity blockEntity) {
        if(blockEntity.hasScheduledTeleports()) {
            Vec3 destination = blockEntity.getPortalDestination();
            blockEntity.getScheduledTeleportEntities().forEach(entity -> {
                if(ModTeleporting.INSTANCE.teleportTo(new TeleportContext(false, true), entity, destination.m_7096_(), destination.m_7098_(), destination.m_7094_())) {
                    ShdLogger.debug("teleported entity to bridge destination %s".formatted(destination));
                } else {
                    ShdLogger.debug("teleport to bridge destination %s failed".formatted(destination));
                }
            });
            // Because the set is cleared after the loop, an entity whose teleport failed is not
            // retried and must be scheduled again.
            blockEntity.clearScheduledTeleports();
        }
    }

}
