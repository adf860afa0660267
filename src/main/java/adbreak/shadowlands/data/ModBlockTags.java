/*
 * Declares constant block tag keys, each built once during class initialisation by one of two
 * private helpers: every field but MUSHROOM_CAPS goes through createBlockTag, which passes the
 * path through ShadowlandsMod.id, while MUSHROOM_CAPS alone goes through forgeBlockTag and the
 * forge namespace. A key carries only a name; the blocks it matches are listed in data-pack tag
 * files loaded by the game, so membership changes belong in those files, not here. Paths
 * containing a slash, such as storage_blocks/ or ores/, place the tag file in that subfolder.
 */
package adbreak.shadowlands.data;

import adbreak.shadowlands.ShadowlandsMod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class ModBlockTags {

    /**
     * Static finals initialise top to bottom, but neither helper reads a field, so reordering or
     * adding constants cannot leave one key depending on a half-built other.
     */
    public static final TagKey<Block> ACCEPTS_REVIVAL_KEY = createBlockTag("accepts_revival_key");

    public static final TagKey<Block> ALTAR_CENTERS = createBlockTag("altar_centers");

    public static final TagKey<Block> ALTAR_ENERGIES = createBlockTag("altar_energies");

    public static final TagKey<Block> ALTAR_PILLARS = createBlockTag("altar_pillars");

    public static final TagKey<Block> ALTAR_SOUL_SOURCES = createBlockTag("altar_soul_sources");

    public static final TagKey<Block> BLACK_QUARTZ_BLOCKS = createBlockTag("black_quartz_blocks");

    public static final TagKey<Block> BOSS_DESTROY_IMMUNE = createBlockTag("boss_destroy_immune");

    /**
     * The charged and uncharged energy storage blocks are separate tags
     * ("storage_blocks/energy_charged" here, "storage_blocks/energy_uncharged" for ENERGY_BLOCKS),
     * so code testing one does not match blocks listed only in the other.
     */
    public static final TagKey<Block> CHARGED_ENERGY_BLOCKS = createBlockTag("storage_blocks/energy_charged");

    public static final TagKey<Block> CHESTS_FROM_BOSSES = createBlockTag("chests_from_bosses");

    public static final TagKey<Block> COOLING_TOOL_FREEZABLE = createBlockTag("cooling_tool_freezable");

    public static final TagKey<Block> DARK_DEPTHS_STONE_ORE_REPLACEABLE = createBlockTag("dark_depths_stone_ore_replaceable");

    public static final TagKey<Block> DARK_ORGANIC_METAL_BLOCKS = createBlockTag("storage_blocks/dark_organic_metal");

    /**
     * The path is plural ("depths_stones") while the constant is singular; data files must match
     * the path as written.
     */
    public static final TagKey<Block> DEPTHS_STONE = createBlockTag("depths_stones");

    public static final TagKey<Block> DEPTHS_STONE_ORE_REPLACEABLE = createBlockTag("depths_stone_ore_replaceable");

    /**
     * The constant name omits the "uncharged" that its path carries; code wanting the charged
     * variant must use CHARGED_ENERGY_BLOCKS.
     */
    public static final TagKey<Block> ENERGY_BLOCKS = createBlockTag("storage_blocks/energy_uncharged");

    public static final TagKey<Block> ENERGY_ORES = createBlockTag("ores/energy_uncharged");

    public static final TagKey<Block> FALLEN_METEOR_REPLACEABLES = createBlockTag("fallen_meteor_replaceables");

    public static final TagKey<Block> FIXED_BRIDGE_PORTALS = createBlockTag("fixed_bridge_portals");

    public static final TagKey<Block> FREEZING_ICE_REPLACE_IMMUNE = createBlockTag("freezing_ice_replace_immune");

    /**
     * The path is spelled "replacables" here but "replaceables" in other keys; a tag file is found
     * only by the exact spelling in the path.
     */
    public static final TagKey<Block> FREEZING_RUNE_REPLACABLES = createBlockTag("freezing_rune_replacables");

    /**
     * The full_ and medium_ keys below share the storage_blocks/ and ores/ folders with other
     * metals, each with its own file name, so entries added to one tag do not appear in the
     * others.
     */
    public static final TagKey<Block> FULL_ENERGY_BLOCKS = createBlockTag("storage_blocks/full_energy_ingot");

    public static final TagKey<Block> FULL_SHADOW_BLOCKS = createBlockTag("storage_blocks/full_shadow_ingot");

    public static final TagKey<Block> ICE_BRICKS = createBlockTag("ice_bricks");

    public static final TagKey<Block> ICE_METAL_BLOCKS = createBlockTag("storage_blocks/ice_metal");

    public static final TagKey<Block> ICE_METAL_ORES = createBlockTag("ores/ice_metal");

    public static final TagKey<Block> ICE_PROJECTILE_REPLACEABLES = createBlockTag("ice_projectile_replaceables");

    public static final TagKey<Block> ICE_SCEPTER_REPLACEABLES = createBlockTag("ice_scepter_replaceables");

    public static final TagKey<Block> INFESTED_PROJECTILE_REPLACEABLES = createBlockTag("infested_projectile_replaceables");

    public static final TagKey<Block> INFESTED_SANDS = createBlockTag("infested_sands");

    public static final TagKey<Block> MEDIUM_SHADOW_ORES = createBlockTag("ores/medium_shadow_ingot");

    /**
     * Each needs_*_tool key is a separate tag; whether a block belongs to one is set only by its
     * data file, and nothing in this class links the keys to each other or to a tool.
     */
    public static final TagKey<Block> MINEABLE_WITH_MULTITOOL = createBlockTag("mineable_with_multitool");

    public static final TagKey<Block> NEEDS_CLEARANCE_SCEPTER_TOOL = createBlockTag("needs_clearance_scepter_tool");

    public static final TagKey<Block> NEEDS_DARK_ORGANIC_METAL_TOOL = createBlockTag("needs_dark_organic_metal_tool");

    public static final TagKey<Block> NEEDS_DESTRUCTION_SCEPTER_TOOL = createBlockTag("needs_destruction_scepter_tool");

    public static final TagKey<Block> NEEDS_DESTRUCTION_SCEPTER_UPGRADE_TOOL = createBlockTag("needs_destruction_scepter_upgrade_tool");

    public static final TagKey<Block> NEEDS_ELEMENTARY_SCEPTER_TOOL = createBlockTag("needs_elementary_scepter_tool");

    public static final TagKey<Block> NEEDS_ENERGY_METAL_TOOL = createBlockTag("needs_energy_metal_tool");

    public static final TagKey<Block> NEEDS_ETERNAL_TOOL = createBlockTag("needs_eternal_tool");

    public static final TagKey<Block> NEEDS_FALLING_SCEPTER_TOOL = createBlockTag("needs_falling_scepter_tool");

    public static final TagKey<Block> NEEDS_GRAVITY_SCEPTER_TOOL = createBlockTag("needs_gravity_scepter_tool");

    public static final TagKey<Block> NEEDS_ICE_BOSS_SCEPTER_TOOL = createBlockTag("needs_ice_boss_scepter_tool");

    public static final TagKey<Block> NEEDS_ICE_BOSS_TOOL = createBlockTag("needs_ice_boss_tool");

    public static final TagKey<Block> NEEDS_ICE_METAL_TOOL = createBlockTag("needs_ice_metal_tool");

    public static final TagKey<Block> NEEDS_ICE_SCEPTER_TOOL = createBlockTag("needs_ice_scepter_tool");

    public static final TagKey<Block> NEEDS_ICE_SCEPTER_UPGRADE_TOOL = createBlockTag("needs_ice_scepter_upgrade_tool");

    public static final TagKey<Block> NEEDS_ICE_SPIDER_FANG_TOOL = createBlockTag("needs_ice_spider_fang_tool");

    public static final TagKey<Block> NEEDS_INFESTED_SCEPTER_TOOL = createBlockTag("needs_infested_scepter_tool");

    public static final TagKey<Block> NEEDS_INFESTED_SCEPTER_UPGRADE_TOOL = createBlockTag("needs_infested_scepter_upgrade_tool");

    public static final TagKey<Block> NEEDS_LAVA_SCEPTER_TOOL = createBlockTag("needs_lava_scepter_tool");

    public static final TagKey<Block> NEEDS_MAGE_SCEPTER_TOOL = createBlockTag("needs_mage_scepter_tool");

    public static final TagKey<Block> NEEDS_ORGANIC_METAL_TOOL = createBlockTag("needs_organic_metal_tool");

    public static final TagKey<Block> NEEDS_PUSHING_ROD_TOOL = createBlockTag("needs_pushing_rod_tool");

    public static final TagKey<Block> NEEDS_SHADOW_CROSS_TOOL = createBlockTag("needs_shadow_cross_tool");

    public static final TagKey<Block> NEEDS_SHADOW_METAL_TOOL = createBlockTag("needs_shadow_metal_tool");

    public static final TagKey<Block> NEEDS_SHADOW_SCEPTER_TOOL = createBlockTag("needs_shadow_scepter_tool");

    public static final TagKey<Block> NEEDS_UNREAL_CURSE_TOOL = createBlockTag("needs_unreal_curse_tool");

    public static final TagKey<Block> NEEDS_UNREAL_DEPTHS_SCEPTER_TOOL = createBlockTag("needs_unreal_depths_scepter_tool");

    public static final TagKey<Block> NEEDS_UNREAL_METAL_TOOL = createBlockTag("needs_unreal_metal_tool");

    public static final TagKey<Block> NEEDS_UNREAL_SCEPTER_TOOL = createBlockTag("needs_unreal_scepter_tool");

    public static final TagKey<Block> NEEDS_UNREAL_SCEPTER_UPGRADE_TOOL = createBlockTag("needs_unreal_scepter_upgrade_tool");

    public static final TagKey<Block> NEEDS_VANISHING_SCEPTER_TOOL = createBlockTag("needs_vanishing_scepter_tool");

    public static final TagKey<Block> NETHER_ENERGY_ORE_REPLACEABLE = createBlockTag("nether_energy_ore_replaceable");

    public static final TagKey<Block> ORES_SHADOWLANDS = createBlockTag("ores_shadowlands");

    public static final TagKey<Block> ORES_UNREALITY = createBlockTag("ores_unreality");

    public static final TagKey<Block> ORGANIC_METAL_BLOCKS = createBlockTag("storage_blocks/organic_metal");

    /**
     * PLANTABLE_SURFACE_BLOCKS and the plant/ keys below are distinct tags, so a block listed in
     * one is not implied to be in any other.
     */
    public static final TagKey<Block> PLANTABLE_SURFACE_BLOCKS = createBlockTag("plantable_surface_blocks");

    public static final TagKey<Block> PLANT_ENERGY_FLOWER_GROWS_ON = createBlockTag("plant/energy_flower");

    public static final TagKey<Block> PLANT_JALAPENO_GROWS_ON = createBlockTag("plant/jalapeno");

    public static final TagKey<Block> PLANT_METAL_FLOWER_GROWS_ON = createBlockTag("plant/metal_flower");

    public static final TagKey<Block> PLANT_SHADOW_GROWS_ON = createBlockTag("plant/shadow");

    public static final TagKey<Block> PLANT_SUCCULENT_GROWS_ON = createBlockTag("plant/succulent");

    public static final TagKey<Block> PORTAL_FRAMES_SHADOW = createBlockTag("portal_frames_shadow");

    public static final TagKey<Block> PORTAL_FRAMES_UNREAL = createBlockTag("portal_frames_unreal");

    public static final TagKey<Block> PROTECTED_BY_STRUCTURE_AURA = createBlockTag("protected_by_structure_aura");

    public static final TagKey<Block> REALITY_CRYSTAL_PLACEABLE_ON = createBlockTag("reality_crystal_placeable_on");

    /**
     * The constant says "ORE_REPLACEABLES" but the path is "robust_ice_replaceables"; data files
     * must use the path.
     */
    public static final TagKey<Block> ROBUST_ICE_ORE_REPLACEABLES = createBlockTag("robust_ice_replaceables");

    /**
     * The eight rune_shadow_blocks/ keys share one subfolder and differ only by file name, one per
     * kind of block to be replaced (grass, sand, stone, logs, leaves, plants, cactus, succulent).
     */
    public static final TagKey<Block> RUNE_SHADOW_BLOCKS_GRASS_REPLACEABLES = createBlockTag("rune_shadow_blocks/grass_replaceables");

    public static final TagKey<Block> RUNE_SHADOW_BLOCKS_SAND_REPLACEABLES = createBlockTag("rune_shadow_blocks/sand_replaceables");

    public static final TagKey<Block> RUNE_SHADOW_BLOCKS_STONE_REPLACEABLES = createBlockTag("rune_shadow_blocks/stone_replaceables");

    public static final TagKey<Block> RUNE_SHADOW_BLOCKS_LOGS_REPLACEABLES = createBlockTag("rune_shadow_blocks/logs_replaceables");

    public static final TagKey<Block> RUNE_SHADOW_BLOCKS_LEAVES_REPLACEABLES = createBlockTag("rune_shadow_blocks/leaves_replaceables");

    public static final TagKey<Block> RUNE_SHADOW_BLOCKS_PLANTS_REPLACEABLES = createBlockTag("rune_shadow_blocks/plants_replaceables");

    public static final TagKey<Block> RUNE_SHADOW_BLOCKS_CACTUS_REPLACEABLES = createBlockTag("rune_shadow_blocks/cactus_replaceables");

    public static final TagKey<Block> RUNE_SHADOW_BLOCKS_SUCCULENT_REPLACEABLES = createBlockTag("rune_shadow_blocks/succulent_replaceables");

    public static final TagKey<Block> SHADOWTREE_LOGS = createBlockTag("shadowtree_logs");

    public static final TagKey<Block> SHADOW_BRICKS = createBlockTag("shadow_bricks");

    /**
     * The constant name does not match its path ("ores/shadow_fragment_burned"); code and data
     * must agree on the key object and the path respectively.
     */
    public static final TagKey<Block> SHADOW_ORES = createBlockTag("ores/shadow_fragment_burned");

    public static final TagKey<Block> SHADOW_SANDS = createBlockTag("shadow_sands");

    public static final TagKey<Block> STRUCTURE_PORTALS = createBlockTag("structure_portals");

    public static final TagKey<Block> STRUCTURE_SPAWNERS = createBlockTag("structure_spawners");

    public static final TagKey<Block> SURFACE_DEPTHS_STONE = createBlockTag("surface_depths_stone");

    public static final TagKey<Block> SURFACE_SNOW = createBlockTag("surface_snow");

    /**
     * The path reads "towers_doors" while the constant is TOWER_DOORS; the tag file must use the
     * path spelling.
     */
    public static final TagKey<Block> TOWER_DOORS = createBlockTag("towers_doors");

    public static final TagKey<Block> UNREALTREE_LOGS = createBlockTag("unrealtree_logs");

    public static final TagKey<Block> UNREAL_BRICKS = createBlockTag("unreal_bricks");

    public static final TagKey<Block> UNREAL_GOLD_BLOCKS = createBlockTag("storage_blocks/unreal_gold");

    public static final TagKey<Block> UNREAL_GOLD_ORES = createBlockTag("ores/unreal_gold");

    public static final TagKey<Block> UNREAL_SHARD_ORES = createBlockTag("ores/unreal_shard");

    public static final TagKey<Block> UNREAL_STONES = createBlockTag("unreal_stones");

    public static final TagKey<Block> UNREAL_STONE_ORE_REPLACEABLES = createBlockTag("unreal_stone_ore_replaceables");

    /**
     * The only key built in the forge namespace, so it names the shared convention tag rather than
     * one of this mod's own, and its contents can come from any data pack that fills that tag.
     */
    public static final TagKey<Block> MUSHROOM_CAPS = forgeBlockTag("mushroom_caps");


    //------------------------------------------------------------------HELPER METHODS------------------------------------------------------------------

    private static TagKey<Block> createBlockTag(String id) {
        // BlockTags.create wraps the ResourceLocation from ShadowlandsMod.id into a block tag key;
        // two calls with the same path yield keys naming the same tag.
        return BlockTags.create(ShadowlandsMod.id(id));
    }

    /**
     * Same as createBlockTag except that the namespace is fixed to "forge" instead of coming from
     * ShadowlandsMod.id.
     */
    private static TagKey<Block> forgeBlockTag(String id) {
        // The two-argument ResourceLocation constructor takes namespace then path, so
        // "mushroom_caps" becomes forge:mushroom_caps.
        return BlockTags.create(new ResourceLocation("forge", id));
    }
}
