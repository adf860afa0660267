// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.trading.MerchantOffers (only what the mod uses).
package net.minecraft.world.item.trading;

public class MerchantOffers {
}
