/*
 * Rare enchantment for SHADOW_ENERGY_TOOLS items in any equipment slot that lowers a tool's energy
 * cost by 10% per level, up to MAX_LEVEL 5.
 */
package adbreak.shadowlands.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public class EnchantmentShadowEnergyStorage extends Enchantment {
    private final static float REDUCTION_PER_LEVEL = 0.1f;

    public final static int MAX_LEVEL = 5;

    public EnchantmentShadowEnergyStorage() {
        super(Rarity.RARE, ModEnchantmentCategories.SHADOW_ENERGY_TOOLS,EquipmentSlot.values());
    }
    public static int applyConsume(ItemStack stack, int energyConsumeBase){
        int enchantmentLevel = EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.SHADOW_ENERGY_STORAGE.get(), stack);
        if(enchantmentLevel > 0){
            // At MAX_LEVEL the extra 0.001 tips exact halves downward: base 3 gives 3 × 0.499 =
            // 1.497, rounded to 1 rather than 2.
            float multiplier = (enchantmentLevel * REDUCTION_PER_LEVEL) + (enchantmentLevel >= MAX_LEVEL ? 0.001f : 0);
            int consume = Math.round(energyConsumeBase * (1-multiplier));
            // Cost floors at 1 for bases above 1; a base of 1 at level 5 rounds to 0 and is
            // returned as 0.
            if(consume == 0 && energyConsumeBase > 1){
                return 1;
            } else{
                return consume;
            }
        } else {
            return energyConsumeBase;
        }
    }

    @Override
    public int m_6586_() {
        return MAX_LEVEL;
    }
    @Override
    public int m_6183_(int pEnchantmentLevel) {
        // Level 1 gives 2 and level 5 gives 38; m_6175_ adds 20.
        return 2 + (pEnchantmentLevel - 1) * 9;
    }
    @Override
    public int m_6175_(int pEnchantmentLevel) {
        return this.m_6183_(pEnchantmentLevel) + 20;
    }
}
