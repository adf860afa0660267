/*
 * Plugs the shadowlands POI key, portal block, frame block and level key into BaseTeleporter. The
 * base's search-or-build behaviour then serves travel both into and out of that level.
 */
package adbreak.shadowlands.world.dimension.portal;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.world.dimension.ModDimensions;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class TeleporterShadowlands extends BaseTeleporter {

	public TeleporterShadowlands(ServerLevel level) {
		super(level);
	}

	@Override
	protected ResourceKey<PoiType> getPortalKey() {
		return ModPortals.PORTAL_SHADOWLANDS.getKey();
	}

	@Override
	protected BlockState getPortal() {
		return ModBlocks.PORTAL_SHADOW.get().m_49966_();
	}

	@Override
	protected BlockState getFrame() {
		return ModBlocks.PORTAL_FRAME_SHADOW.get().m_49966_();
	}

	@Override
	protected ResourceKey<Level> getDimensionKey() {
		// Must be the level key, since getPortalInfo compares it against levels rather than
		// dimension types.
		return ModDimensions.DIM_SHADOWLANDS_KEY;
	}
}
