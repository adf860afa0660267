// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.IronBarsBlock (only what the mod uses).
package net.minecraft.world.level.block;

public class IronBarsBlock {
}
