// Stand-in for Forge 47: net.minecraftforge.common.crafting.AbstractIngredient (only what the mod uses).
package net.minecraftforge.common.crafting;

import java.util.stream.Stream;
import net.minecraft.network.FriendlyByteBuf;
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

    // As Forge sends a custom ingredient: -1 for the count, its serializer's id, then what the serializer writes.
    @Override
    @SuppressWarnings("unchecked")
    public void m_43923_(FriendlyByteBuf buffer) {
        IIngredientSerializer<Ingredient> serializer = (IIngredientSerializer<Ingredient>) getSerializer();
        buffer.m_130130_(-1);
        buffer.m_130070_(CraftingHelper.getID(serializer).toString());
        serializer.write(buffer, this);
    }
}
