// Stand-in for Minecraft 1.20.1: net.minecraft.world.food.FoodProperties (only what the mod uses).
package net.minecraft.world.food;

public class FoodProperties {
    public static class Builder {
    }
}
