/*
 * Registers one point-of-interest type per portal block, through a Forge deferred register under
 * the "shadowlands" namespace. The teleporters look up existing portals by these keys. init must
 * receive the mod event bus, or neither entry gets registered.
 */
package adbreak.shadowlands.world.dimension.portal;

import adbreak.shadowlands.block.ModBlocks;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Portal variants and ways to access them.
 */
public class ModPortals {

	public static final DeferredRegister<PoiType> POI = DeferredRegister
			.create(ForgeRegistries.POI_TYPES, "shadowlands");

	/**
	 * Every block state of the portal block counts as this POI, so a portal is found whatever its
	 * axis.
	 */
	public static final RegistryObject<PoiType> PORTAL_SHADOWLANDS = POI.register("shadowlands_portal",
			() -> new PoiType(getAllBlockStates(ModBlocks.PORTAL_SHADOW.get()), 0, 1));

	public static final RegistryObject<PoiType> PORTAL_UNREAL = POI.register("unreality_portal",
			() -> new PoiType(getAllBlockStates(ModBlocks.PORTAL_UNREAL.get()), 0, 1));

	public static void init(IEventBus eventBus) {
		POI.register(eventBus);
	}

	private static Set<BlockState> getAllBlockStates(Block block) {
		// ImmutableSet.copyOf drops duplicate states and fixes the set.
		return ImmutableSet.copyOf(block.m_49965_().m_61056_());
	}

}
