/*
 * Unreality counterpart of TeleporterShadowlands that overrides how arrivals are handled. Entering
 * the unreality level lands at ModDimensions.SPAWN_POS_UNREALITY with no portal search or build.
 * Leaving it uses BaseTeleporter's portal search and build.
 */
package adbreak.shadowlands.world.dimension.portal;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.dimension.ModDimensions;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.portal.PortalInfo;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class TeleporterUnreality extends BaseTeleporter {

	public TeleporterUnreality(ServerLevel level) {
		super(level);
	}

	@Override
	protected ResourceKey<PoiType> getPortalKey() {
		return ModPortals.PORTAL_UNREAL.getKey();
	}

	@Override
	protected BlockState getPortal() {
		return ModBlocks.PORTAL_UNREAL.get().m_49966_();
	}

	@Override
	protected BlockState getFrame() {
		return ModBlocks.PORTAL_FRAME_UNREAL.get().m_49966_();
	}

	@Override
	protected ResourceKey<Level> getDimensionKey() {
		return ModDimensions.DIM_UNREALITY_KEY;
	}

	@Nullable
	@Override
	public PortalInfo getPortalInfo(Entity entity, ServerLevel destinationLevel,
			Function<ServerLevel, PortalInfo> defaultPortalInfo) {
		// Only the destination decides the first branch; the source level matters only in the else
		// branch.
		boolean destinationIsUnreality = destinationLevel.m_46472_() == this.getDimensionKey();

		// arrival into this dimension always uses the fixed spawn position
		if (destinationIsUnreality) {
			BlockPos spawnPos = ModDimensions.SPAWN_POS_UNREALITY;
			// This message is logged on every arrival.
			ShdLogger.info("unreality teleporter adjusting spawn position to %s".formatted(spawnPos));
			// Adds 0.5 to the first and third coordinates to centre on the block, so (6, 71, 8)
			// becomes (6.5, 71, 8.5). The entity keeps its motion and both rotation values.
			return new PortalInfo(new Vec3(spawnPos.m_123341_() + 0.5,
					spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5),
					entity.m_20184_(), entity.m_146908_(),
					entity.m_146909_());
		}
		else {
			// neither source nor destination is this dimension
			if (entity.m_9236_().m_46472_() != this.getDimensionKey()) {
				return null;
			}

			// departure from this dimension
			return this.getDefaultPortalInfo(entity, destinationLevel);
		}
	}

}
