// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.BuiltInLootTables (only what the mod uses).
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;

public class BuiltInLootTables {
    public static final ResourceLocation f_78741_ = new ResourceLocation("chests/end_city_treasure");
}
