// Stand-in for Forge 47: net.minecraftforge.client.event.RegisterRecipeBookCategoriesEvent (only what the mod uses).
package net.minecraftforge.client.event;

import java.util.List;
import java.util.function.Function;
import net.minecraft.client.RecipeBookCategories;
import net.minecraft.world.inventory.RecipeBookType;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

/**
 * Both methods drop their input; Forge records book categories and category finders.
 */
public class RegisterRecipeBookCategoriesEvent extends Event implements IModBusEvent {
    public void registerBookCategories(RecipeBookType type, List<RecipeBookCategories> categories) {
    }

    public void registerRecipeCategoryFinder(RecipeType<?> type, Function<Recipe<?>, RecipeBookCategories> lookup) {
    }
}
