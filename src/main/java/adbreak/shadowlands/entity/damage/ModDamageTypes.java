/*
 * Declares the keys that name this mod's damage types, each built by damageType from a short path
 * under the mod's namespace via ShadowlandsMod.id. These are only keys. ModDamageSources looks
 * them up in a level's registry at call time to get the actual damage types.
 */
package adbreak.shadowlands.entity.damage;

import adbreak.shadowlands.ShadowlandsMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

public class ModDamageTypes {
    /**
     * Listed alphabetically, each path string being the field name in lower case. The fields are
     * public, static and not final, and ModDamageSources reads them on every call, so reassigning
     * one changes the type that later sources use.
     */
    public static ResourceKey<DamageType> CRUSHED = damageType("crushed");
    public static ResourceKey<DamageType> CURSE_WEAPON_DAMAGE = damageType("curse_weapon_damage");
    public static ResourceKey<DamageType> DEPTHS_FLAME_DAMAGE = damageType("depths_flame_damage");
    public static ResourceKey<DamageType> ENERGY_PROJECTILE_DAMAGE = damageType("energy_projectile_damage");
    public static ResourceKey<DamageType> ETERNAL_CHAINS_SEAL_DAMAGE = damageType("eternal_chains_seal_damage");
    public static ResourceKey<DamageType> ETERNAL_FLAME_DAMAGE = damageType("eternal_flame_damage");
    public static ResourceKey<DamageType> EXPLOSIVE_PROJECTILE_DAMAGE = damageType("explosive_projectile_damage");
    public static ResourceKey<DamageType> ICE_BOSS_PROJECTILE_DAMAGE = damageType("ice_boss_projectile_damage");
    public static ResourceKey<DamageType> ICE_PROJECTILE_DAMAGE = damageType("ice_projectile_damage");
    public static ResourceKey<DamageType> ICE_WEAPON_DAMAGE = damageType("ice_weapon_damage");
    public static ResourceKey<DamageType> SCEPTER_DAMAGE = damageType("scepter_damage");
    public static ResourceKey<DamageType> SHADOW_DAMAGE = damageType("shadow_damage");
    public static ResourceKey<DamageType> SHADOW_MAGIC_DAMAGE = damageType("shadow_magic_damage");
    public static ResourceKey<DamageType> SHADOW_PROJECTILE_DAMAGE = damageType("shadow_projectile_damage");
    public static ResourceKey<DamageType> SHADOW_WEAPON_DAMAGE = damageType("shadow_weapon_damage");
    public static ResourceKey<DamageType> SWAP_DAMAGE = damageType("swap_damage");
    public static ResourceKey<DamageType> UNREAL_DAMAGE = damageType("unreal_damage");
    public static ResourceKey<DamageType> UNREAL_FREEZING_DAMAGE = damageType("unreal_freezing_damage");
    public static ResourceKey<DamageType> UNREAL_LIGHTNING_DAMAGE = damageType("unreal_lightning_damage");
    public static ResourceKey<DamageType> UNREAL_MAGIC_DAMAGE = damageType("unreal_magic_damage");
    public static ResourceKey<DamageType> UNREAL_METEOR_PROJECTILE_DAMAGE = damageType("unreal_meteor_projectile_damage");
    public static ResourceKey<DamageType> UNREAL_PROJECTILE_DAMAGE = damageType("unreal_projectile_damage");
    public static ResourceKey<DamageType> UNREAL_SCEPTER_PROJECTILE_DAMAGE = damageType("unreal_scepter_projectile_damage");
    public static ResourceKey<DamageType> UNREAL_WEAPON_DAMAGE = damageType("unreal_weapon_damage");

    /**
     * Every key is placed in Registries.f_268580_, the same registry that
     * ModDamageSources.forLevel fetches, so the keys and the lookups refer to one registry.
     */
    private static ResourceKey<DamageType> damageType(String name) {
        return ResourceKey.m_135785_(Registries.f_268580_, ShadowlandsMod.id(name));
    }
}
