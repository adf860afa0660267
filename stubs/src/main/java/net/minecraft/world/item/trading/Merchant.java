// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.trading.Merchant (only what the mod uses).
package net.minecraft.world.item.trading;

public interface Merchant {
}
