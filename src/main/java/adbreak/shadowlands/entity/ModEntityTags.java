/*
 * Declares the entity type tag keys the mod names, covering sealing, the gravity crystal, the
 * vanishing scepter, immunities to named effects, boss groups, entity families and shadow cactus
 * collection. Every key is created through tag(), which pairs the registry key
 * Registries.f_256939_ with a location from ShadowlandsMod.id. Names containing a slash, such as
 * seal/always_excluded or bosses/is_final_boss, are nested paths. Creating a key does not check
 * that any entity type belongs to the tag or that the tag exists.
 */
package adbreak.shadowlands.entity;

import adbreak.shadowlands.ShadowlandsMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public class ModEntityTags {

    /**
     * This key and the next form an exclude and include pair under the same seal/ path.
     */
    public static final TagKey<EntityType<?>> EXCLUDED_FROM_SEAL = tag("seal/always_excluded");
    public static final TagKey<EntityType<?>> CAN_ALWAYS_BE_SEALED = tag("seal/always_possible");
    public static final TagKey<EntityType<?>> EXCLUDED_FROM_GRAVITY_CRYSTAL = tag("excluded_from_gravity_crystal");
    public static final TagKey<EntityType<?>> IS_SHADOW_ENTITY = tag("is_shadow_entity");
    public static final TagKey<EntityType<?>> IS_DEPTHS_ENTITY = tag("is_depths_entity");
    public static final TagKey<EntityType<?>> IS_UNREAL_ENTITY = tag("is_unreal_entity");
    public static final TagKey<EntityType<?>> IS_REGULAR_SHADOWLANDS_ENTITY = tag("is_regular_shadowlands_entity");
    public static final TagKey<EntityType<?>> IS_LESSER_UNREAL_ENTITY = tag("is_lesser_unreal_entity");
    public static final TagKey<EntityType<?>> IS_ICE_ENTITY = tag("is_ice_entity");
    public static final TagKey<EntityType<?>> IS_BOOSTED_BY_REAL_SHADOW = tag("is_boosted_by_real_shadow");
    /**
     * An excluded and included pair under vanishing_scepter/, like the seal pair above.
     */
    public static final TagKey<EntityType<?>> VANISHING_SCEPTER_EXCLUDED = tag("vanishing_scepter/excluded");
    public static final TagKey<EntityType<?>> VANISHING_SCEPTER_INCLUDED = tag("vanishing_scepter/included");
    /**
     * Separate from EXCLUDED_FROM_GRAVITY_CRYSTAL above: the two keys have different names, so
     * they are two distinct tags.
     */
    public static final TagKey<EntityType<?>> IS_IMMUNE_TO_GRAVITY_CRYSTAL = tag("is_immune_to_gravity_crystal");
    public static final TagKey<EntityType<?>> IS_IMMUNE_TO_CURSE_SWORD = tag("is_immune_to_curse_sword");
    public static final TagKey<EntityType<?>> IS_IMMUNE_TO_DEPTHS_FLAME = tag("is_immune_to_depths_flame");
    public static final TagKey<EntityType<?>> IS_IMMUNE_TO_FREEZING_ICE = tag("is_immune_to_freezing_ice");
    public static final TagKey<EntityType<?>> IS_IMMUNE_TO_SHADOW_VIRUS = tag("is_immune_to_shadow_virus");
    public static final TagKey<EntityType<?>> IS_IMMUNE_TO_ETERNAL_EYE = tag("is_immune_to_eternal_eye");
    public static final TagKey<EntityType<?>> IS_IMMUNE_TO_ETERNAL_FLAME = tag("is_immune_to_eternal_flame");
    public static final TagKey<EntityType<?>> IS_IMMUNE_TO_REFLECTION_RUNE = tag("is_immune_to_reflection_rune");
    public static final TagKey<EntityType<?>> IS_UNABLE_TO_ATTACK_FINAL_BOSS = tag("is_unable_to_attack_final_boss");
    public static final TagKey<EntityType<?>> EXCLUDED_FROM_REFLECTION_ATTRIBUTE_MULTIPLIERS = tag("excluded_from_reflection_attribute_multipliers");
    public static final TagKey<EntityType<?>> DEPTHS_BOSS_ARM_ALLIED = tag("depths_boss_arm_allied");
    public static final TagKey<EntityType<?>> CAN_USE_CURSE_SWORD = tag("can_use_curse_sword");
    /**
     * The four keys under bosses/ share one path prefix and are still independent tags; membership
     * in one does not imply membership in another.
     */
    public static final TagKey<EntityType<?>> IS_MOD_BOSS = tag("bosses/is_mod_boss");
    public static final TagKey<EntityType<?>> IS_UNREAL_BOSS = tag("bosses/is_unreal_boss");
    public static final TagKey<EntityType<?>> IS_FINAL_BOSS = tag("bosses/is_final_boss");
    public static final TagKey<EntityType<?>> IS_ABILITY_IMMUNE = tag("bosses/is_ability_immune");
    public static final TagKey<EntityType<?>> IS_SHADOW_CACTUS_COLLECTIBLE = tag("is_shadow_cactus_collectible");

    /**
     * Static fields initialize in declaration order when the class loads, each calling this method
     * once; two calls with the same name give equal keys.
     */
    private static TagKey<EntityType<?>> tag(String name) {
        return TagKey.m_203882_(Registries.f_256939_, ShadowlandsMod.id(name));
    }

}
