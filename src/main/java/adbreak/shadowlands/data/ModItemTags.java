/*
 * Defines the item tag keys the rest of the mod tests items against, as static final constants
 * built once when the class is first initialized. Each constant goes through one of three private
 * helpers that differ only in namespace: createItemTag takes its location from ShadowlandsMod.id,
 * createForgeItemTag fixes the namespace to forge, and createCuriosTag fixes it to curios. A key
 * only names a tag. Which items belong to it comes from tag data loaded with the game's data
 * packs, so a key whose tag data lists nothing matches no item.
 */
package adbreak.shadowlands.data;

import adbreak.shadowlands.ShadowlandsMod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

/**
 * Holds no instance state; all declared members are static and the constants are read directly as
 * ModItemTags.NAME.
 */
public class ModItemTags{

    // Item tags
    public static final TagKey<Item> ICE_METAL_INGOTS = createItemTag("ingots/ice_metal");
    /**
     * Slash-separated path segments map to subfolders of the tag data, so this key's contents come
     * from a blocks/ice_metal file under the items tag folder of its namespace.
     */
    public static final TagKey<Item> ICE_METAL_BLOCKS = createItemTag("blocks/ice_metal");
    public static final TagKey<Item> ICE_METAL_ORES = createItemTag("ores/ice_metal");
    public static final TagKey<Item> STABLE_ICE_METAL_INGOTS = createItemTag("ingots/stable_ice_metal");
    /**
     * The only key in this class built with createForgeItemTag, so it names forge:dusts/iron. Any
     * data pack that fills that tag adds to it, not just this mod's own data.
     */
    public static final TagKey<Item> IRON_DUSTS = createForgeItemTag("dusts/iron");
    public static final TagKey<Item> ICE_METAL_DUSTS = createItemTag("dusts/ice_metal");
    public static final TagKey<Item> ICE_BRICK_INGOTS = createItemTag("ingots/ice_brick");
    public static final TagKey<Item> ICE_METAL_NUGGETS = createItemTag("nuggets/ice_metal");
    /**
     * Tags are matched by their path, not by the constant name: SCALE_ITEMS reads ingots/scale
     * while SCALE_INGOTS below reads ingots/robust_scale. The two are separate tags unless their
     * data files reference each other.
     */
    public static final TagKey<Item> SCALE_ITEMS = createItemTag("ingots/scale");
    public static final TagKey<Item> SCALE_INGOTS = createItemTag("ingots/robust_scale");
    public static final TagKey<Item> ABSORBING_SKIN_INGOTS = createItemTag("ingots/absorbing_skin");
    public static final TagKey<Item> METAL_BONE_INGOTS = createItemTag("ingots/metal_bone");
    public static final TagKey<Item> METAL_BONE_DUSTS = createItemTag("dusts/metal_bone");
    public static final TagKey<Item> UNREAL_METAL_INGOTS = createItemTag("ingots/unreal_metal");
    public static final TagKey<Item> UNREAL_METAL_NUGGETS = createItemTag("nuggets/unreal_metal");
    public static final TagKey<Item> UNREAL_SCALE_INGOTS = createItemTag("ingots/unreal_scale_ingot");
    public static final TagKey<Item> UNREAL_SHARD_INGOTS = createItemTag("ingots/unreal_shard");
    public static final TagKey<Item> UNREAL_SHADOW_INGOTS = createItemTag("ingots/unreal_shadow_ingot");
    public static final TagKey<Item> UNREAL_ENERGY_INGOTS = createItemTag("ingots/unreal_energy_ingot");
    public static final TagKey<Item> COOLED_SHADOW_FRAGMENTS = createItemTag("ingots/shadow_fragment_cooled");
    public static final TagKey<Item> INFESTED_SAND_BLOCK_INGOTS = createItemTag("ingots/infested_sand");
    public static final TagKey<Item> INFESTED_SAND_DUSTS = createItemTag("dusts/infested_sand");
    public static final TagKey<Item> BLOCKS_INFESTED_SAND_DAMAGE = createItemTag("blocks_infested_sand_damage");
    public static final TagKey<Item> BLOCKS_FREEZING_ICE_DAMAGE = createItemTag("blocks_freezing_ice_damage");
    public static final TagKey<Item> MAGE_GEM_INGOTS = createItemTag("ingots/mage_gem");
    public static final TagKey<Item> SHADOW_BRICK_INGOTS = createItemTag("ingots/shadow_brick");
    public static final TagKey<Item> METEOR_FRAGMENT_INGOTS = createItemTag("ingots/meteor_fragment");
    /**
     * A slash can appear in any key path, not only in material categories; this one resolves to
     * plant_powder/excluded within the namespace supplied by ShadowlandsMod.id.
     */
    public static final TagKey<Item> PLANT_POWDER_EXCLUDED = createItemTag("plant_powder/excluded");

    public static final TagKey<Item> SHADOWWOOD_LOG_ITEMS = createItemTag("shadowwood_logs");
    public static final TagKey<Item> SHADOWWOOD_PLANKS_ITEMS = createItemTag("shadowwood_planks");
    public static final TagKey<Item> UNREALWOOD_LOG_ITEMS = createItemTag("unrealwood_logs");
    public static final TagKey<Item> UNREALWOOD_PLANKS_ITEMS = createItemTag("unrealwood_planks");
    public static final TagKey<Item> METEOR_CHARGES = createItemTag("meteor_charges");
    public static final TagKey<Item> SHADOW_ENERGY_FOODS = createItemTag("shadow_energy/foods");
    public static final TagKey<Item> CHARGING_PREFERRED = createItemTag("shadow_energy/charging_preferred");
    public static final TagKey<Item> SHADOW_ENERGY_FUEL = createItemTag("shadow_energy/fuel");
    public static final TagKey<Item> LAVA_BUCKETS = createItemTag("lava_buckets");
    public static final TagKey<Item> AMULET_CHAINED_SOUL_BLOCKED_DROPS = createItemTag("amulet_chained_soul_blocked_drops");
    public static final TagKey<Item> JALAPENO_DUSTS = createItemTag("dusts/jalapeno");
    public static final TagKey<Item> JALAPENO_INGOTS = createItemTag("ingots/jalapeno");
    public static final TagKey<Item> STRUCTURE_PORTAL_TOKENS = createItemTag("structure_portal_tokens");
    public static final TagKey<Item> SOUL_CONTAINERS = createItemTag("shadow_energy/soul_containers");
    public static final TagKey<Item> SOUL_CONTAINER_PROJECTILES = createItemTag("shadow_energy/soul_containers_projectiles");
    public static final TagKey<Item> UPGRADED_SCEPTERS = createItemTag("upgraded_scepters");
    public static final TagKey<Item> ORGANIC_METAL_BLOCKS = createItemTag("blocks/organic_metal");
    public static final TagKey<Item> ORGANIC_METAL_RAW = createItemTag("raw_materials/organic_metal");
    public static final TagKey<Item> ORGANIC_METAL_DUSTS = createItemTag("dusts/organic_metal");
    public static final TagKey<Item> ORGANIC_METAL_INGOTS = createItemTag("ingots/organic_metal");
    public static final TagKey<Item> ORGANIC_METAL_NUGGETS = createItemTag("nuggets/organic_metal");
    public static final TagKey<Item> DARK_ORGANIC_METAL_BLOCKS = createItemTag("blocks/dark_organic_metal");
    public static final TagKey<Item> DARK_ORGANIC_METAL_DUSTS = createItemTag("dusts/dark_organic_metal");
    public static final TagKey<Item> DARK_ORGANIC_METAL_INGOTS = createItemTag("ingots/dark_organic_metal");
    public static final TagKey<Item> DARK_ORGANIC_METAL_NUGGETS = createItemTag("nuggets/dark_organic_metal");
    public static final TagKey<Item> CHARGED_ENERGY_BLOCKS = createItemTag("blocks/energy_charged");
    /**
     * Uses a storage_blocks prefix while the other block keys here use blocks, so it is read from
     * a different folder. CHARGED_ENERGY_BLOCKS above and this key are unrelated tags.
     */
    public static final TagKey<Item> ENERGY_BLOCKS = createItemTag("storage_blocks/energy_uncharged");
    public static final TagKey<Item> ENERGY_RAW = createItemTag("raw_materials/energy_uncharged");
    public static final TagKey<Item> ENERGY_ORES = createItemTag("ores/energy_uncharged");
    public static final TagKey<Item> ENERGY_DUSTS = createItemTag("dusts/energy_uncharged");
    public static final TagKey<Item> CHARGED_ENERGY_DUSTS = createItemTag("dusts/energy_charged");
    public static final TagKey<Item> ENERGY_INGOTS = createItemTag("ingots/energy_uncharged");
    public static final TagKey<Item> CHARGED_ENERGY_INGOTS = createItemTag("ingots/energy_charged");
    public static final TagKey<Item> ENERGY_NUGGETS = createItemTag("nuggets/energy_uncharged");
    public static final TagKey<Item> CHARGED_ENERGY_NUGGETS = createItemTag("nuggets/energy_charged");
    public static final TagKey<Item> FULL_SHADOW_BLOCKS = createItemTag("blocks/full_shadow_ingot");
    public static final TagKey<Item> MEDIUM_SHADOW_ORES = createItemTag("ores/medium_shadow_ingot");
    public static final TagKey<Item> SHADOW_ORES = createItemTag("ores/shadow_fragment_burned");
    /**
     * Declaring a separate any key does not by itself make it contain the burned or cooled
     * fragments. It matches them only if its tag data lists those items or references those tags.
     */
    public static final TagKey<Item> ALL_SHADOW_FRAGMENTS = createItemTag("ingots/shadow_fragment_any");
    public static final TagKey<Item> BURNED_SHADOW_FRAGMENTS = createItemTag("ingots/shadow_fragment_burned");
    public static final TagKey<Item> PUSHING_RODS = createItemTag("ingots/pushing_rod");
    /**
     * Despite the ORES in the name, the path is blocks/unreal_shard, and that path alone decides
     * which tag data is read.
     */
    public static final TagKey<Item> UNREAL_SHARD_ORES = createItemTag("blocks/unreal_shard");
    public static final TagKey<Item> ESSENCE_BOTTLES = createItemTag("essence_bottles/any");

    public static final TagKey<Item> GHOST_POWDERS_ICE = createItemTag("dusts/ghost_powder_ice");
    public static final TagKey<Item> GHOST_POWDERS_FIRE = createItemTag("dusts/ghost_powder_fire");
    /**
     * This general powder tag and the ice and fire variants above are three independent keys; any
     * overlap between them has to be defined in tag data.
     */
    public static final TagKey<Item> GHOST_POWDERS = createItemTag("dusts/ghost_powder");
    public static final TagKey<Item> CURIOS_ESSENCE_BOTTLE_CAPABILITY = createItemTag("essence_bottle_capability");
    public static final TagKey<Item> EMPTY_ESSENCE_BOTTLES = createItemTag("essence_bottles/empty");
    public static final TagKey<Item> CLEAR_ACTIVE_EFFECTS = createItemTag("clear_active_effects");
    public static final TagKey<Item> CAN_EXTRACT_ESSENCE_TYPE_FROM = createItemTag("essence_bottles/can_extract");
    public static final TagKey<Item> ENRICHED_ESSENCE_BOTTLES = createItemTag("essence_bottles/enriched");
    public static final TagKey<Item> PURE_ESSENCE_BOTTLES = createItemTag("essence_bottles/pure");
    public static final TagKey<Item> CAN_PARTIALLY_DAMAGE_GOLDEN_GOLEM = createItemTag("can_partially_damage_golden_golem");
    public static final TagKey<Item> CAN_DAMAGE_GOLDEN_GOLEM = createItemTag("can_damage_golden_golem");
    public static final TagKey<Item> ALTAR_CENTERS = createItemTag("altar_centers");

    public static final TagKey<Item> UNREAL_GOLD_INGOTS = createItemTag("ingots/unreal_gold");
    public static final TagKey<Item> GOLD_ENERGY_INGOTS = createItemTag("ingots/gold_energy");

    // curios tags
    public static final TagKey<Item> CURIOS_ANY_SLOT = createCuriosTag("curio");
    /**
     * These keys, like CURIOS_ANY_SLOT above, use the curios namespace. For example, CURIOS_RING
     * becomes curios:ring and reads its members from the curios folder of loaded data, which other
     * data packs can also add to.
     */
    public static final TagKey<Item> CURIOS_BODY = createCuriosTag("body");
    public static final TagKey<Item> CURIOS_BELT = createCuriosTag("belt");
    public static final TagKey<Item> CURIOS_RING = createCuriosTag("ring");
    public static final TagKey<Item> CURIOS_HEAD = createCuriosTag("head");
    public static final TagKey<Item> CURIOS_CHARM = createCuriosTag("charm");
    public static final TagKey<Item> CURIOS_HEARTS = createCuriosTag("heart");
    public static final TagKey<Item> CURIOS_NECKLACE = createCuriosTag("necklace");

    // spell tags
    public static final TagKey<Item> RUNES = createItemTag("spell/runes");
    public static final TagKey<Item> RUNE_BOOKS = createItemTag("spell/rune_books");

    // advancement tags
    public static final TagKey<Item> ADVANCEMENT_ENERGY_EQUIPMENT = createItemTag("equipment/full_energy_ingot");
    public static final TagKey<Item> ADVANCEMENT_SHADOW_EQUIPMENT = createItemTag("equipment/full_shadow_ingot");
    public static final TagKey<Item> ADVANCEMENT_UPGRADED_ARMOR = createItemTag("equipment/upgraded_armor");

    /**
     * A separate key from AMULET_CHAINED_SOUL_BLOCKED_DROPS: a membership test against that one
     * does not match items listed only here, unless one tag's data references the other.
     */
    public static final TagKey<Item> AMULET_CHAINED_SOUL_BLOCKED_DROPS_INTEGRATION = createItemTag("amulet_chained_soul_blocked_drops_integration");
    public static final TagKey<Item> SHADOWTREE_LOGS = createItemTag("shadowtree_logs");
    public static final TagKey<Item> UNREALTREE_LOGS = createItemTag("unrealtree_logs");
    public static final TagKey<Item> SCEPTERS = createItemTag("scepters");
    public static final TagKey<Item> FULL_SHADOW_INGOTS = createItemTag("ingots/full_shadow_ingot");
    public static final TagKey<Item> FULL_ENERGY_BLOCKS = createItemTag("blocks/full_energy_ingot");
    public static final TagKey<Item> FULL_ENERGY_INGOTS = createItemTag("ingots/full_energy_ingot");
    public static final TagKey<Item> UNREAL_GOLD_BLOCKS = createItemTag("blocks/unreal_gold");
    public static final TagKey<Item> UNREAL_GOLD_ORES = createItemTag("ores/unreal_gold");
    public static final TagKey<Item> MEDIUM_SHADOW_INGOTS = createItemTag("ingots/medium_shadow_ingot");

    /**
     * Builds a key whose whole location comes from ShadowlandsMod.id. For example,
     * createItemTag("ingots/ice_metal") passes ShadowlandsMod.id("ingots/ice_metal") to
     * ItemTags.create, which returns a TagKey typed for items.
     */
    private static TagKey<Item> createItemTag(String pName) {
        return ItemTags.create(ShadowlandsMod.id(pName));
    }

    /**
     * Fixes the namespace to forge, so createForgeItemTag("dusts/iron") yields the key
     * forge:dusts/iron, independent of what ShadowlandsMod.id would produce.
     */
    private static TagKey<Item> createForgeItemTag(String pName) {
        return ItemTags.create(new ResourceLocation("forge", pName));
    }

    /**
     * Fixes the namespace to curios, so createCuriosTag("necklace") yields curios:necklace. All
     * eight curios keys above go through this method, and no other key does.
     */
    private static TagKey<Item> createCuriosTag(String pName) {
        return ItemTags.create(new ResourceLocation("curios", pName));
    }
}
