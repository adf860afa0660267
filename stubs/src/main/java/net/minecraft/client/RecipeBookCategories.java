// Stand-in for Minecraft 1.20.1: net.minecraft.client.RecipeBookCategories (only what the mod uses).
package net.minecraft.client;

import net.minecraft.world.item.ItemStack;

// An enum that Forge extends at run time; here a plain class whose create makes a new value.
public final class RecipeBookCategories {
    private RecipeBookCategories() {
    }

    public static RecipeBookCategories create(String name, ItemStack... icons) {
        return new RecipeBookCategories();
    }
}
