// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.Explosion (only what the mod uses; it breaks and hurts nothing).
package net.minecraft.world.level;

public class Explosion {
}
