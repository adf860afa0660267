/*
 * Declares damage-type tag keys, each built by create from an id and the damage-type registry key.
 * A tag key only names a tag, and which damage types belong to it comes from loaded tag data.
 * These fields can be checked against a damage source's type but cannot change the tag's
 * membership.
 */
package adbreak.shadowlands.data;

import adbreak.shadowlands.ShadowlandsMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;

public class ModDamageTags {
    public static TagKey<DamageType> BYPASSES_ABILITY_SHIELD = create("bypasses_ability_shield");
    public static TagKey<DamageType> BYPASSES_DEPTHS_BOSS_PROTECTION = create("bypasses_depths_boss_protection");
    public static TagKey<DamageType> BYPASSES_MAGE_BOSS_SHIELD = create("bypasses_mage_boss_shield");
    public static TagKey<DamageType> CAN_DAMAGE_REALITY_CRYSTAL = create("can_damage_reality_crystal");
    public static TagKey<DamageType> CAN_DAMAGE_UNREAL = create("can_damage_unreal");
    public static TagKey<DamageType> DEPTHS_FLAME_VULNERABLE_TO = create("depths_flame_vulnerable_to");
    /**
     * Ids may contain "/", which places the tag one folder deeper in tag data; these two share the
     * "fading_shadow/" folder.
     */
    public static TagKey<DamageType> FADING_SHADOW_QUEEN_VULNERABLE_TO = create("fading_shadow/queen_vulnerable_to");
    /**
     * The field and id differ here: FADING_SHADOW_TELEPORTS_FROM is built from
     * "fading_shadow/teleport_regular", and only the string decides which tag is read.
     */
    public static TagKey<DamageType> FADING_SHADOW_TELEPORTS_FROM = create("fading_shadow/teleport_regular");
    public static TagKey<DamageType> IS_APPLIED_VIA_ATTACK_EVENT = create("is_applied_via_attack_event");
    public static TagKey<DamageType> IS_BLOCKED_BY_LIGHTNING_PROTECTION = create("is_blocked_by_lightning_protection");
    public static TagKey<DamageType> IS_BLOCKED_BY_MAGIC_PROTECTION = create("is_blocked_by_magic_protection");
    public static TagKey<DamageType> IS_BLOCKED_BY_UNREAL_PROTECTION = create("is_blocked_by_unreal_protection");
    public static TagKey<DamageType> IS_ENERGY_DAMAGE = create("is_energy_damage");
    public static TagKey<DamageType> IS_ICE_DAMAGE = create("is_ice_damage");
    public static TagKey<DamageType> IS_SHADOW_DAMAGE = create("is_shadow_damage");
    public static TagKey<DamageType> IS_SHADOW_MAGIC_DAMAGE = create("is_shadow_magic_damage");
    public static TagKey<DamageType> IS_UNREAL_DAMAGE = create("is_unreal_damage");
    public static TagKey<DamageType> IS_UNREAL_MAGIC_DAMAGE = create("is_unreal_magic_damage");
    public static TagKey<DamageType> REFLECTION_IMMUNE_TO = create("reflection_immune_to");
    public static TagKey<DamageType> SHADOW_RESISTANT_TO = create("shadow_resistant_to");
    public static TagKey<DamageType> SHADOW_VULNERABLE_TO = create("shadow_vulnerable_to");

    /**
     * Returns a tag key for ShadowlandsMod.id(name) in the damage-type registry. The generic
     * signature ties the registry to the DamageType type argument, so a key for another registry
     * would not compile here.
     */
    private static TagKey<DamageType> create(String name) {
        return TagKey.m_203882_(Registries.f_268580_, ShadowlandsMod.id(name));
    }
}
