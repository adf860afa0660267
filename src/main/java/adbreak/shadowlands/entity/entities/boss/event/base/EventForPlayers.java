/*
 * Base for events that act on every player near the owner: start gathers the players, passes each
 * to applyForPlayer and reports whether any were found. Subclasses supply the per-player effect
 * and may override getDistanceToOwner to change how far the search reaches.
 */
package adbreak.shadowlands.entity.entities.boss.event.base;

import adbreak.shadowlands.entity.entities.boss.event.IEventStarter;
import adbreak.shadowlands.util.ShdLogger;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

@SuppressWarnings("FieldCanBeLocal")
public abstract class EventForPlayers implements StartableEvent {

    @Override
    public <T extends LivingEntity & IEventStarter> boolean start(T owner, Vec3 ownerPosition, ServerLevel serverLevel, RandomSource random) {
        // The search area is built from the owner's bounding box and getDistanceToOwner(), so an
        // override changes both the area and the logged range.
        List<Player> nearbyPlayers = serverLevel.m_45955_(TargetingConditions.m_148352_(), owner, owner.m_20191_().m_82400_(getDistanceToOwner()));
        ShdLogger.debug("event for players found %d players in range %s".formatted(
                nearbyPlayers.size(),
                getDistanceToOwner()
        ));
        for (Player nearbyPlayer : nearbyPlayers) {
            applyForPlayer(serverLevel, nearbyPlayer);
        }
        // False when no player was in range, in which case nothing was applied.
        return !nearbyPlayers.isEmpty();
    }

    /**
     * Default reach of 300, used for the search and for the debug log.
     */
    protected double getDistanceToOwner() {
        return 300;
    }

    protected abstract void applyForPlayer(ServerLevel serverLevel, Player nearbyPlayer);
}
