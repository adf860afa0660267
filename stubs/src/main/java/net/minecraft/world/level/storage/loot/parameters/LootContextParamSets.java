// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.parameters.LootContextParamSets (only what the mod uses).
package net.minecraft.world.level.storage.loot.parameters;

/**
 * Sets hold only names; Minecraft's also list their parameters.
 */
public class LootContextParamSets {
    public static final LootContextParamSet f_81411_ = new LootContextParamSet("minecraft:chest");
    public static final LootContextParamSet f_81415_ = new LootContextParamSet("minecraft:entity");
    public static final LootContextParamSet f_81421_ = new LootContextParamSet("minecraft:block");
}
