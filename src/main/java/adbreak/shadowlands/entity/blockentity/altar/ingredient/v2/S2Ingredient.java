/*
 * Ingredient that also carries a required size, keeping its values in values2 alongside those
 * passed to the Forge base class. m_43908_ builds a cached stack array on its first call and sets
 * each stack with m_41764_(size). testMinQuantity compares against those stacks and also needs the
 * given stack's m_41613_ to reach the size. m_43942_ writes the values to JSON with the size and
 * the S2Serializer type, and invalidate drops the cached array so the next m_43908_ rebuilds it.
 */
package adbreak.shadowlands.entity.blockentity.altar.ingredient.v2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.crafting.AbstractIngredient;
import net.minecraftforge.common.crafting.IIngredientSerializer;

public class S2Ingredient extends AbstractIngredient {

    /**
     * Has no values, so its m_43942_ gives an empty JsonArray.
     */
    public static final S2Ingredient STACKED_EMPTY = new S2Ingredient(new Ingredient.ItemValue[0], 1);

    private final int size;
    private final Ingredient.Value[] values2;
    private ItemStack[] itemStacks2;

    public S2Ingredient(Ingredient.Value ingredient, int size) {
        super(Stream.of(ingredient));
        this.size = size;
        this.values2 = Stream.of(ingredient).toArray(Ingredient.Value[]::new);
    }

    public S2Ingredient(Ingredient.Value[] ingredients, int size) {
        super(Arrays.stream(ingredients));
        this.size = size;
        this.values2 = ingredients;
    }

    @Override
    public boolean isSimple() {
        return true;
    }

    @Override
    public IIngredientSerializer<? extends Ingredient> getSerializer() {
        return S2Serializer.INSTANCE;
    }

    @Override
    public ItemStack[] m_43908_() {
        if (this.itemStacks2 == null) {
            // Values are flattened and passed through distinct(); e.g. a tag of three items with
            // size 4 gives three stacks, each set with m_41764_(4).
            this.itemStacks2 = Arrays.stream(this.values2).flatMap(value -> value.m_6223_().stream()).distinct().toArray(ItemStack[]::new);
            for (ItemStack stack : this.itemStacks2) {
                stack.m_41764_(size);
            }
        }

        return this.itemStacks2;
    }

    @Override
    public JsonElement m_43942_() {
        // One value gives a single object; any other count, including zero, gives an array with
        // size and type on each element.
        if (this.values2.length == 1) {
            JsonObject json = this.values2[0].m_6544_();
            json.addProperty("size", size);
            json.addProperty("type", S2Serializer.S_2_SERIALIZER_TYPE.toString());
            return json;
        } else {
            JsonArray jsonarray = new JsonArray();

            for (Ingredient.Value ingredient$value : this.values2) {
                JsonObject json = ingredient$value.m_6544_();
                json.addProperty("type", S2Serializer.S_2_SERIALIZER_TYPE.toString());
                json.addProperty("size", size);
                jsonarray.add(json);
            }

            return jsonarray;
        }
    }

    public int getSize() {
        return size;
    }


    public boolean testMinQuantity(@Nullable ItemStack pStack) {
        if (pStack == null) {
            return false;
        } else if(this.m_43947_()){
            return pStack.m_41619_(); // an empty ingredient only matches an empty stack
        } else {
            for(ItemStack itemstack : this.m_43908_()) {
                // we need to test item and count
                if (ItemStack.m_150942_(itemstack, pStack) && pStack.m_41613_() >= this.getSize()) {
                    return true;
                }
            }

            return false;
        }
    }


    @Override
    protected void invalidate() { //need invalidation of itemStacks2 too. m_43908_ fill it and don't refresh.
        super.invalidate();
        itemStacks2 = null;
    }
}
