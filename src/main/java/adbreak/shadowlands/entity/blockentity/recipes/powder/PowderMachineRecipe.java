/*
 * Pairs one input ingredient with one output item: a container matches when the stack it returns
 * for index 0 passes the ingredient test.
 */
package adbreak.shadowlands.entity.blockentity.recipes.powder;

import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class PowderMachineRecipe {
    private final Ingredient input;
    private final Item output;


    public PowderMachineRecipe(Ingredient input, Item output) {
        this.input = input;
        this.output = output;
    }

    public boolean matches(Container pInv) {
        return input.test(pInv.m_8020_(0));
    }

    public ItemStack getResult() {
        // Each call builds a new single-item stack, so callers never share one result instance.
        return new ItemStack(output);
    }

    public Ingredient getInput() {
        return input;
    }

}
