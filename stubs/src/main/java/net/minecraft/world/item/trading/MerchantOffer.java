// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.trading.MerchantOffer (only what the mod uses).
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
    public MerchantOffer(ItemStack baseCost, ItemStack costB, ItemStack result, int maxUses, int xp, float priceMultiplier) {
    }

    public void m_45374_() {
    }
}
