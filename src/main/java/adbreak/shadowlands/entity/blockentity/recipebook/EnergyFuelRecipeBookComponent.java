/*
 * A recipe book panel that uses slots 0 to 2 of the given list. When a recipe is chosen, its
 * result is added at slot 2 and the fuel items at slot 1 if that slot is empty. Then up to the
 * first two non-empty recipe ingredients are added at slots 0 and 1. The fuel Ingredient is built
 * on first need and kept in fuels for reuse.
 */
package adbreak.shadowlands.entity.blockentity.recipebook;

import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;

public class EnergyFuelRecipeBookComponent extends RecipeBookComponent {

    @Nullable private Ingredient fuels;

    protected void m_5674_() {
        f_100270_.m_94624_(152, 182, 28, 18, f_100268_);
    }

    @Override
    public void m_6904_(@Nullable Slot pSlot) {
        super.m_6904_(pSlot);
        if (pSlot != null && pSlot.f_40219_ < f_100271_.m_6653_()) {
            f_100269_.m_100140_();
        }
    }

    public void m_7173_(Recipe<?> pRecipe, List<Slot> pSlots) {

        var itemstack = pRecipe.m_8043_(f_100272_.f_91073_.m_9598_());
        f_100269_.m_100147_(pRecipe);
        f_100269_.m_100143_(Ingredient.m_43927_(itemstack), pSlots.get(2).f_40220_, pSlots.get(2).f_40221_);

        var nonnulllist = pRecipe.m_7527_();
        var slot = pSlots.get(1);
        // Fuel is added at slot 1 only when that slot holds nothing.
        if (slot.m_7993_().m_41619_()) {
            if (fuels == null) {
                fuels = Ingredient.m_43921_(getFuelItems().stream()
                        .filter(stack -> stack.m_245993_(f_100272_.f_91073_.m_246046_()))
                        .map(ItemStack::new));
            }
            f_100269_.m_100143_(fuels, slot.f_40220_, slot.f_40221_);
        }

        var iterator = nonnulllist.iterator();
        // Only the first two ingredients are looked at, each at the slot with its own index. A
        // recipe with fewer returns early, and an empty ingredient is skipped without shifting the
        // next one down.
        for (var i = 0; i < 2; i++) {
            if (!iterator.hasNext()) {
                return;
            }

            var ingredient = iterator.next();
            if (!ingredient.m_43947_()) {
                var slot1 = pSlots.get(i);
                f_100269_.m_100143_(ingredient, slot1.f_40220_, slot1.f_40221_);
            }
        }
    }

    protected Set<Item> getFuelItems() {
        return EnergyFuelItems.getItems();
    }

}
