// Stand-in for Minecraft 1.20.1: net.minecraft.client.gui.screens.recipebook.GhostRecipe (only what the mod uses).
package net.minecraft.client.gui.screens.recipebook;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;

public class GhostRecipe {
    private final List<GhostIngredient> ingredients = new ArrayList<>();
    private Recipe<?> recipe;

    public void m_100140_() {
        recipe = null;
        ingredients.clear();
    }

    public void m_100147_(Recipe<?> recipe) {
        this.recipe = recipe;
    }

    /**
     * Keeps only the position and drops the ingredient, so every entry shows the empty stack
     * below.
     */
    public void m_100143_(Ingredient ingredient, int x, int y) {
        ingredients.add(new GhostIngredient(x, y));
    }

    public Recipe<?> m_100159_() {
        return recipe;
    }

    public int m_100158_() {
        return ingredients.size();
    }

    public GhostIngredient m_100141_(int index) {
        return ingredients.get(index);
    }

    public static class GhostIngredient {
        private final int x;
        private final int y;

        GhostIngredient(int x, int y) {
            this.x = x;
            this.y = y;
        }

        public int m_100169_() {
            return x;
        }

        public int m_100170_() {
            return y;
        }

        // No item cycles on screen.
        public ItemStack m_100171_() {
            return ItemStack.f_41583_;
        }
    }
}
