/*
 * A recipe book panel for a screen whose slot list has a fuel slot at index 9 and an output slot
 * at index 10. When a recipe is chosen, m_7173_ gives the recipe to f_100269_ and adds the result
 * at the output slot's position. It then passes the ingredients on through m_135408_, and shows
 * the fuel items at the fuel slot if that slot is empty. The fuel Ingredient is built on first
 * need and kept in fuels for later calls. Rendering draws the superclass panel first, then the
 * stack count over every ghost ingredient.
 */
package adbreak.shadowlands.entity.blockentity.recipebook;

import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;

public class AltarRecipeBookComponent extends RecipeBookComponent {

    /**
     * Stays null until a recipe is placed while slot 9 is empty, and is then reused for every
     * later placement.
     */
    @Nullable private Ingredient fuels;

    protected void m_5674_() {
        f_100270_.m_94624_(152, 182, 28, 18, f_100268_);
    }

    @Override
    public void m_6904_(@Nullable Slot pSlot) {
        super.m_6904_(pSlot);
        // f_100269_ is cleared only for a non-null slot whose index is below f_100271_.m_6653_();
        // a null slot or a higher index leaves it as it is.
        if (pSlot != null && pSlot.f_40219_ < f_100271_.m_6653_()) {
            f_100269_.m_100140_();
        }
    }

    public void m_7173_(Recipe<?> pRecipe, List<Slot> pSlots) {

        var itemstack = pRecipe.m_8043_(f_100272_.f_91073_.m_9598_());
        f_100269_.m_100147_(pRecipe);
        var outputSlot = pSlots.get(10); // hard coded output slot
        f_100269_.m_100143_(Ingredient.m_43927_(itemstack), outputSlot.f_40220_, outputSlot.f_40221_);

        m_135408_(f_100271_.m_6635_(), f_100271_.m_6656_(), f_100271_.m_6636_(), pRecipe, pRecipe.m_7527_().iterator(), 0);

        var slot = pSlots.get(9);
        // Fuel is shown only when slot 9 holds nothing, so a fuel slot that already has items gets
        // no fuel hint.
        if (slot.m_7993_().m_41619_()) {
            if (fuels == null) {
                // Each fuel item must pass m_245993_ against the client level's m_246046_ value.
                // The items that remain become one-count stacks, joined into a single Ingredient.
                fuels = Ingredient.m_43921_(getFuelItems().stream()
                        .filter(stack -> stack.m_245993_(f_100272_.f_91073_.m_246046_()))
                        .map(ItemStack::new));
            }
            f_100269_.m_100143_(fuels, slot.f_40220_, slot.f_40221_);
        }
    }

    @Override
    public void m_280128_(GuiGraphics guiGraphics, int xOffset, int yOffset, boolean fillFlag, float timeOffset) {
        super.m_280128_(guiGraphics, xOffset, yOffset, fillFlag, timeOffset);
        renderGhostRecipeCount(guiGraphics, xOffset, yOffset);
    }

    // draws the stack count over each ghost ingredient
    private void renderGhostRecipeCount(GuiGraphics guiGraphics, int xOffset, int yOffset) {
        if (f_100269_.m_100159_() != null) {
            for(int i = 0; i < f_100269_.m_100158_(); i++) {
                var ghostIngredient = f_100269_.m_100141_(i);
                // The xOffset and yOffset given to rendering are added to each ghost ingredient's
                // stored position.
                int ingredientX = ghostIngredient.m_100169_() + xOffset;
                int ingredientY = ghostIngredient.m_100170_() + yOffset;
                ItemStack itemstack = ghostIngredient.m_100171_();
                String countString = String.valueOf(itemstack.m_41613_());
                int stringWidth = f_100272_.f_91062_.m_92895_(countString);
                boolean textShadow = true;
                // Subtracting the text width from x + 16 right-aligns the count against a 16-pixel
                // cell: a text width of 6 starts it at x + 10, and y + 8 puts it in the lower
                // half.
                guiGraphics.m_280056_(f_100272_.f_91062_, countString, ingredientX + 16 - stringWidth, ingredientY + 8, 16777215, textShadow);
            }
        }
    }

    protected Set<Item> getFuelItems() {
        return EnergyFuelItems.getItems();
    }

}
