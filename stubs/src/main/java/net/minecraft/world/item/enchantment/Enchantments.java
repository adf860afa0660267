// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.enchantment.Enchantments (only what the mod uses).
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class Enchantments {
    public static final Enchantment f_44985_ = create();
    public static final Enchantment f_44952_ = create();
    public static final Enchantment f_44966_ = create();
    public static final Enchantment f_44967_ = create();
    public static final Enchantment f_44977_ = create();
    public static final Enchantment f_44979_ = create();
    public static final Enchantment f_44980_ = create();
    public static final Enchantment f_44986_ = create();
    public static final Enchantment f_44987_ = create();
    public static final Enchantment f_44988_ = create();
    public static final Enchantment f_44989_ = create();
    public static final Enchantment f_44990_ = create();

    /**
     * Every constant is a bare enchantment with the same rarity, category, costs and a maximum
     * level of 1, unlike Minecraft's own enchantments.
     */
    private static Enchantment create() {
        return new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, EquipmentSlot.values()) {
        };
    }
}
