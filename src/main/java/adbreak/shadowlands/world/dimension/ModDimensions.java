/*
 * Holds the resource keys, effect ids and arrival position for the mod's two dimensions. The
 * portal teleporters read the level keys and the unreality spawn position from here.
 */
package adbreak.shadowlands.world.dimension;

import adbreak.shadowlands.ShadowlandsMod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;

/**
 * Registry for dimension data.
 */
public class ModDimensions {

	// keys for level and dimension type
	public static final ResourceKey<Level> DIM_SHADOWLANDS_KEY = ResourceKey
			.m_135785_(Registries.f_256858_, ShadowlandsMod.id("shadowlandsdim"));
	public static final ResourceKey<Level> DIM_UNREALITY_KEY = ResourceKey
			.m_135785_(Registries.f_256858_, ShadowlandsMod.id("unrealitydim"));

	/**
	 * Each dimension-type key reuses the location of the matching level key (via m_135782_), so a
	 * level and its type share one id across their two registries.
	 */
	public static final ResourceKey<DimensionType> SHADOWLANDS_TYPE = ResourceKey
			.m_135785_(Registries.f_256787_, DIM_SHADOWLANDS_KEY.m_135782_());
	public static final ResourceKey<DimensionType> UNREALITY_TYPE = ResourceKey
			.m_135785_(Registries.f_256787_, DIM_UNREALITY_KEY.m_135782_());

	/**
	 * Internal dimension name for effects.
	 */
	public static final ResourceLocation EFFECTS_SHADOWLANDS = ShadowlandsMod
			.id("effects_shadowlands");
	/**
	 * The unreality counterpart of EFFECTS_SHADOWLANDS.
	 */
	public static final ResourceLocation EFFECTS_UNREALITY = ShadowlandsMod
			.id("effects_unreality");

	/**
	 * Arrival spot within the unreality dimension.
	 */
	public static final BlockPos SPAWN_POS_UNREALITY = new BlockPos(6, 71, 8);

	public static void init() {

	}

}
