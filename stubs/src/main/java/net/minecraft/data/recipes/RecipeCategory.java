// Stand-in for Minecraft 1.20.1: net.minecraft.data.recipes.RecipeCategory (only what the mod uses).
package net.minecraft.data.recipes;

/**
 * Minecraft's enum also has transportation and brewing categories, which this stub lacks.
 */
public enum RecipeCategory {
    BUILDING_BLOCKS("building_blocks"),
    DECORATIONS("decorations"),
    REDSTONE("redstone"),
    TOOLS("tools"),
    COMBAT("combat"),
    FOOD("food"),
    MISC("misc");

    private final String recipeFolderName;

    RecipeCategory(String recipeFolderName) {
        this.recipeFolderName = recipeFolderName;
    }

    public String getFolderName() {
        return recipeFolderName;
    }
}
