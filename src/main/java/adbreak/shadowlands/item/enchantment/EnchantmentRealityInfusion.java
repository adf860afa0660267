/*
 * Very rare main-hand weapon enchantment whose hook, given attacker, target and level, may put the
 * REALITY_BOUND effect on a living target.
 */
package adbreak.shadowlands.item.enchantment;

import adbreak.shadowlands.potion.ModEffects;

import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class EnchantmentRealityInfusion extends Enchantment {
    public EnchantmentRealityInfusion() {
        super(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public void m_7677_(LivingEntity attacker, Entity target, int pLevel) {
        super.m_7677_(attacker, target, pLevel);
        // Level 0 or less does nothing.
        if(pLevel <= 0) return;
        // Proceeds only while the attacker's f_20913_ is zero or below; the roll then needs
        // m_188503_(20) to come out below the level.
        if(attacker.f_20913_ <= 0){
            RandomSource random = attacker.m_217043_();
            if(random.m_188503_(20) < pLevel){
                if(target instanceof LivingEntity livingTarget){
                    // Duration is 20 + 5 × level ticks, e.g. 35 at level 3; non-living targets are
                    // skipped.
                    livingTarget.m_7292_(new MobEffectInstance(ModEffects.REALITY_BOUND.get(), 20 + pLevel*5));
                }
            }
        }
    }

    @Override
    public int m_6586_() {
        return 3;
    }
    @Override
    public int m_6183_(int pEnchantmentLevel) {
        // Level 1 gives 5 and level 3 gives 21; m_6175_ is always 50 higher, e.g. 71 at level 3.
        return 5 + (pEnchantmentLevel - 1) * 8;
    }
    @Override
    public int m_6175_(int pEnchantmentLevel) {
        return this.m_6183_(pEnchantmentLevel) + 50;
    }

    public boolean m_6591_() {
        return true;
    }
}
