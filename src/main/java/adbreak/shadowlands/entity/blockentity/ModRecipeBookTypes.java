/*
 * Adds three recipe book types by name through RecipeBookType.create, using the same three names
 * as ModRecipeBookCategories.
 */
package adbreak.shadowlands.entity.blockentity;

import net.minecraft.world.inventory.RecipeBookType;

public class ModRecipeBookTypes {
    public static RecipeBookType REVERSAL = RecipeBookType.create("REVERSAL");
    public static RecipeBookType FREEZING = RecipeBookType.create("FREEZING");
    public static RecipeBookType ALTAR_CENTER = RecipeBookType.create("ALTAR_CENTER");

    public static void initForServer(){

    }
}
