// Stand-in for Forge 47: net.minecraftforge.common.crafting.AbstractIngredient (only what the mod uses).
package net.minecraftforge.common.crafting;

import java.util.stream.Stream;
import net.minecraft.world.item.crafting.Ingredient;

public abstract class AbstractIngredient extends Ingredient {
    protected AbstractIngredient() {
        super(Stream.of());
    }

    protected AbstractIngredient(Stream<? extends Ingredient.Value> values) {
        super(values);
    }

    @Override
    public boolean isSimple() {
        return false;
    }

    public abstract IIngredientSerializer<? extends Ingredient> getSerializer();
}
