// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.npc.VillagerTrades (only what the mod uses).
package net.minecraft.world.entity.npc;

public class VillagerTrades {
    public static class ItemListing {
    }
}
