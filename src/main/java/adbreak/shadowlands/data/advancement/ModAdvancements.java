/*
 * Collects the identifiers of the mod's advancements as constants built through ShadowlandsMod.id,
 * plus two recipe identifiers and a helper that turns an item tag into an inventory-change
 * criterion. Everything is static: the identifiers are fixed when the class loads, and hasItemTag
 * builds a fresh instance on each call with no shared state.
 */
package adbreak.shadowlands.data.advancement;

import adbreak.shadowlands.ShadowlandsMod;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

import org.jetbrains.annotations.NotNull;

public class ModAdvancements {

    /**
     * Each path string is the identifier that code using the constant refers to, so editing a
     * string changes it for every user at once; the constant name does not always repeat the path,
     * so search by constant rather than by text.
     */
    public static final ResourceLocation ID_ADVANCED_SEAL = ShadowlandsMod.id("advanced_seal");
    public static final ResourceLocation ID_COLLECT_UNREAL_FRAGMENTS = ShadowlandsMod.id("collect_unreal_fragments");
    public static final ResourceLocation ID_COMPLETE_POWER_SOURCE = ShadowlandsMod.id("complete_power_source");
    public static final ResourceLocation ID_CONSUME_INFINITE_ENERGY = ShadowlandsMod.id("consume_infinite_energy");
    public static final ResourceLocation ID_CURSE_EXPERIENCED = ShadowlandsMod.id("curse_experienced");
    public static final ResourceLocation ID_DEFEAT_DEPTHS_BOSS = ShadowlandsMod.id("defeat_depths_boss");
    public static final ResourceLocation ID_DEFEAT_ETERNAL_REFLECTION = ShadowlandsMod.id("defeat_eternal_reflection");
    public static final ResourceLocation ID_DEFEAT_ICE_BOSS = ShadowlandsMod.id("defeat_ice_boss");
    public static final ResourceLocation ID_DEFEAT_ICE_SOUL = ShadowlandsMod.id("defeat_ice_soul");
    public static final ResourceLocation ID_DEFEAT_MAGE_BOSS = ShadowlandsMod.id("defeat_mage_boss");
    public static final ResourceLocation ID_DEFEAT_REAL_SHADOW = ShadowlandsMod.id("defeat_real_shadow");
    public static final ResourceLocation ID_DEFEAT_REFLECTION = ShadowlandsMod.id("defeat_reflection");
    public static final ResourceLocation ID_ENERGY_EQUIPMENT = ShadowlandsMod.id("energy_equipment");
    public static final ResourceLocation ID_ENERGY_GEM = ShadowlandsMod.id("energy_gem");
    public static final ResourceLocation ID_ENRICHED_PLANT_ESSENCE = ShadowlandsMod.id("enriched_plant_essence");
    public static final ResourceLocation ID_ENTER_SHADOWLANDS = ShadowlandsMod.id("enter_shadowlands");
    public static final ResourceLocation ID_ENTER_UNREALITY = ShadowlandsMod.id("enter_unreality");
    public static final ResourceLocation ID_ETERNAL_EYE_EXPERIENCED = ShadowlandsMod.id("eternal_eye_experienced");
    /**
     * ID_ETERNAL_EYE_USED is built from the same path as EternalEyeTrigger.ID, but the two are
     * separate constants, so changing one leaves the other as it is.
     */
    public static final ResourceLocation ID_ETERNAL_EYE_USED = ShadowlandsMod.id("eternal_eye_used");
    /**
     * ID_FILLED_ESSENCE, ID_FILLED_BOSS_ESSENCE and ID_ESSENCE_BOTTLE_MAX break the alphabetical
     * order that most of the list follows; the order of declarations has no effect on the values.
     */
    public static final ResourceLocation ID_FILLED_ESSENCE = ShadowlandsMod.id("filled_essence");
    public static final ResourceLocation ID_FILLED_BOSS_ESSENCE = ShadowlandsMod.id("filled_boss_essence");
    public static final ResourceLocation ID_ESSENCE_BOTTLE_MAX = ShadowlandsMod.id("essence_bottle_max");
    /**
     * The ID_FIND_ constants drop the find prefix in their paths, so each path names the place
     * itself, such as depths_portal for ID_FIND_DEPTHS_PORTAL.
     */
    public static final ResourceLocation ID_FIND_DEPTHS_PORTAL = ShadowlandsMod.id("depths_portal");
    public static final ResourceLocation ID_FIND_ETERNAL_REFLECTION = ShadowlandsMod.id("eternal_reflection_dungeon");
    public static final ResourceLocation ID_FIND_FADED_CASTLE = ShadowlandsMod.id("faded_castle");
    public static final ResourceLocation ID_FIND_ICE_BOSS = ShadowlandsMod.id("ice_boss_hall");
    public static final ResourceLocation ID_FIND_MAGE_BOSS = ShadowlandsMod.id("mage_boss_tower");
    public static final ResourceLocation ID_FIND_REAL_SHADOW_CASTLE = ShadowlandsMod.id("real_shadow_castle");
    public static final ResourceLocation ID_FIND_UNREAL_VILLAGE = ShadowlandsMod.id("unreal_village");
    public static final ResourceLocation ID_GIANTSWORD = ShadowlandsMod.id("giantsword");
    public static final ResourceLocation ID_JUMPING_HIGHER = ShadowlandsMod.id("jumping_higher");
    public static final ResourceLocation ID_LIGHTNING_ROD = ShadowlandsMod.id("lightning_rod");
    public static final ResourceLocation ID_ORGANIC_METAL = ShadowlandsMod.id("organic_metal");
    public static final ResourceLocation ID_PATH_OF_LIFE = ShadowlandsMod.id("path_of_life");
    public static final ResourceLocation ID_PATH_OF_LIFE_FINISHED = ShadowlandsMod.id("path_of_life_finished");
    public static final ResourceLocation ID_REALITY_ENERGY = ShadowlandsMod.id("reality_energy");
    public static final ResourceLocation ID_ROYAL_ENERGY = ShadowlandsMod.id("royal_energy");
    public static final ResourceLocation ID_RUNE = ShadowlandsMod.id("rune");
    public static final ResourceLocation ID_SEAL_ENTITIES = ShadowlandsMod.id("seal_entities");
    public static final ResourceLocation ID_SEAL_SOURCE = ShadowlandsMod.id("seal_source");
    public static final ResourceLocation ID_SHADOW_EQUIPMENT = ShadowlandsMod.id("shadow_equipment");
    public static final ResourceLocation ID_SHADOW_GEMS = ShadowlandsMod.id("shadow_gems");
    public static final ResourceLocation ID_SHADOW_POWDER  = ShadowlandsMod.id("shadow_powder");
    public static final ResourceLocation ID_CACTUS_FRUIT  = ShadowlandsMod.id("cactus_fruit");
    public static final ResourceLocation ID_SPELL_BOOK  = ShadowlandsMod.id("spell_book");
    public static final ResourceLocation ID_SUMMON_DEPTHS_BOSS  = ShadowlandsMod.id("summon_depths_boss");
    public static final ResourceLocation ID_TAME_MAGE_GUARD = ShadowlandsMod.id("tame_mage_guard");
    public static final ResourceLocation ID_TRACES_OF_THE_SHADOWS = ShadowlandsMod.id("traces_of_the_shadows");
    public static final ResourceLocation ID_UNREAL_HOE = ShadowlandsMod.id("unreal_hoe");
    public static final ResourceLocation ID_UNREAL_MAGE_TOWER = ShadowlandsMod.id("unreal_mage_tower");
    public static final ResourceLocation ID_UNREAL_METAL = ShadowlandsMod.id("unreal_metal");
    public static final ResourceLocation ID_UPGRADE_ARMOR = ShadowlandsMod.id("upgrade_armor");
    public static final ResourceLocation ID_UPGRADE_SCEPTER = ShadowlandsMod.id("upgrade_scepter");
    public static final ResourceLocation ID_UNLOCK_PRIEST_TRADE = ShadowlandsMod.id("unlock_priest_trade");
    /**
     * The path here, nether_altar, differs from the constant name ID_USED_ALTAR; anything looking
     * up this identifier by text must use nether_altar.
     */
    public static final ResourceLocation ID_USED_ALTAR = ShadowlandsMod.id("nether_altar");
    public static final ResourceLocation ID_WINGS = ShadowlandsMod.id("wings");

    /**
     * RECIPE_ID_SUMMON_DEPTHS_BOSS and ADVANCEMENT_RECIPE_ID_SUMMON_DEPTHS_BOSS share the path
     * key_shadowlands_depths_boss, and the second adds the altar_center/ folder in front of it, so
     * renaming that path means editing both strings to keep them in step.
     */
    public static final ResourceLocation RECIPE_ID_SUMMON_DEPTHS_BOSS = ShadowlandsMod.id("key_shadowlands_depths_boss");
    public static final ResourceLocation ADVANCEMENT_RECIPE_ID_SUMMON_DEPTHS_BOSS = ShadowlandsMod.id("altar_center/key_shadowlands_depths_boss");

    /**
     * Wraps the given tag in a single ItemPredicate, built through ItemPredicate.Builder with the
     * tag set, and hands a one-element array of it to
     * InventoryChangeTrigger.TriggerInstance.m_43197_; the result is a new object on each call.
     */
    public static InventoryChangeTrigger.@NotNull TriggerInstance hasItemTag(TagKey<Item> tag) {
        return InventoryChangeTrigger.TriggerInstance.m_43197_(
                new ItemPredicate[]{ItemPredicate.Builder.m_45068_().m_204145_(tag).m_45077_()}
        );
    }

}
