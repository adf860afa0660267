// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.npc.InventoryCarrier (only what the mod uses).
package net.minecraft.world.entity.npc;

public interface InventoryCarrier {
}
