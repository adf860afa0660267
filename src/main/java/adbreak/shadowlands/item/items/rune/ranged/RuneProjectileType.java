/*
 * Kinds of spell projectile a ranged rune hands to ProjectileUtil.
 */
package adbreak.shadowlands.item.items.rune.ranged;

public enum RuneProjectileType {
    METEOR,
    PLANT,
    REFLECTION,
    SLOWDOWN,
    INFESTED,
    SHADOW_BLOCKS,
}
