// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.navigation.FlyingPathNavigation (only what the mod uses).
package net.minecraft.world.entity.ai.navigation;

public class FlyingPathNavigation {
}
