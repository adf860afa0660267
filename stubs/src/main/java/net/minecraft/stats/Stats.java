// Stand-in for Minecraft 1.20.1: net.minecraft.stats.Stats (only what the mod uses).
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class Stats {
    public static final ResourceLocation f_12940_ = new ResourceLocation("talked_to_villager");
    public static final StatType<Item> f_12982_ = new StatType<>();
}
