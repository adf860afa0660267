// Stand-in for Minecraft 1.20.1: net.minecraft.world.inventory.RecipeBookType (only what the mod uses).
package net.minecraft.world.inventory;

/** Forge makes this enum extensible through create(name); here it is a plain class. */
public final class RecipeBookType {
    private final String name;

    private RecipeBookType(String name) {
        this.name = name;
    }

    public static RecipeBookType create(String name) {
        return new RecipeBookType(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
