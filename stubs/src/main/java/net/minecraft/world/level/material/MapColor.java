// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.material.MapColor (only what the mod uses).
package net.minecraft.world.level.material;

/**
 * Each colour here is a bare marker with no id or colour value, unlike the game's.
 */
public class MapColor {
    public static final MapColor f_283748_ = new MapColor();
    public static final MapColor f_283757_ = new MapColor();
    public static final MapColor f_283816_ = new MapColor();
    public static final MapColor f_283818_ = new MapColor();
    public static final MapColor f_283832_ = new MapColor();
    public static final MapColor f_283915_ = new MapColor();
    public static final MapColor f_283927_ = new MapColor();
}
