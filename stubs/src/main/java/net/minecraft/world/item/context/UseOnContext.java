// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.context.UseOnContext (only what the mod uses).
package net.minecraft.world.item.context;

public class UseOnContext {
}
