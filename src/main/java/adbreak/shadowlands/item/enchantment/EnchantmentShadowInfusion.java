/*
 * Rare main-hand weapon enchantment whose level static helpers turn into two numbers: a multiplier
 * of 1 plus 0.06 per level and a drop chance of 0.1 per level.
 */
package adbreak.shadowlands.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class EnchantmentShadowInfusion  extends Enchantment{
    public static final float MULTIPLIER_PER_LEVEL = 0.06f;
    public static final float DROP_CHANCE_PER_LEVEL = 0.1f;

    public EnchantmentShadowInfusion() {
        super(Rarity.RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    public static float getMultiplier(ItemStack stack){
        int level = stack.getEnchantmentLevel(ModEnchantments.SHADOW_ENERGY_INFUSION.get());
        // Level 0 gives 1.0, leaving values unchanged; level 5 gives 1.3.
        return 1.0f + level * MULTIPLIER_PER_LEVEL;
    }
    public static float getDropChance(ItemStack stack){
        int level = stack.getEnchantmentLevel(ModEnchantments.SHADOW_ENERGY_INFUSION.get());
        // Level 5 gives 0.5; no enchantment gives 0.
        return level * DROP_CHANCE_PER_LEVEL;
    }
    @Override
    public int m_6586_() {
        return 5;
    }
    @Override
    public int m_6183_(int pEnchantmentLevel) {
        // Level 1 gives 5 and level 5 gives 37; m_6175_ adds 20.
        return 5 + (pEnchantmentLevel - 1) * 8;
    }
    @Override
    public int m_6175_(int pEnchantmentLevel) {
        return this.m_6183_(pEnchantmentLevel) + 20;
    }

}
