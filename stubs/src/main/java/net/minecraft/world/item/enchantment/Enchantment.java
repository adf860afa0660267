// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.enchantment.Enchantment (only what the mod uses).
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantment {
    public final EnchantmentCategory f_44672_;
    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        this.f_44672_ = category;
    }

    public String m_44704_() {
        // An unregistered enchantment gives "enchantment.null" here, and slashes in the path stay;
        // Minecraft uses "unregistered_sadface" and turns slashes into dots.
        return "enchantment." + String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(this)).replace(':', '.');
    }

    public int m_6586_() {
        return 1;
    }

    public int m_6183_(int level) {
        return 1 + level * 10;
    }

    public int m_6175_(int level) {
        return m_6183_(level) + 5;
    }

    public void m_7677_(LivingEntity attacker, Entity target, int level) {
    }

    public enum Rarity {
        COMMON, UNCOMMON, RARE, VERY_RARE
    }
}
