// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.crafting.Ingredient (only what the mod uses).
package net.minecraft.world.item.crafting;

public class Ingredient {
    public static class ItemValue {
    }
    public static class TagValue {
    }
    public static class Value {
    }
}
