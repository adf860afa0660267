// Stand-in for JEI 15 API: mezz.jei.api.gui.builder.IRecipeSlotBuilder (only what the mod uses).
package mezz.jei.api.gui.builder;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public interface IRecipeSlotBuilder {
    IRecipeSlotBuilder addItemStack(ItemStack stack);

    IRecipeSlotBuilder addIngredients(Ingredient ingredient);
}
