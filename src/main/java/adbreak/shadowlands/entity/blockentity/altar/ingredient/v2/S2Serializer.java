/*
 * Reads and writes S2Ingredient over the network and reads it from JSON. The network form is the
 * size via writeInt, then the count of m_43908_ stacks via m_130130_, then each stack.
 * parse(FriendlyByteBuf) reads them back in that same order, and every stack is wrapped as an
 * ItemValue, so tag values arrive as plain item values.
 */
package adbreak.shadowlands.entity.blockentity.altar.ingredient.v2;

import adbreak.shadowlands.ShadowlandsMod;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.crafting.IIngredientSerializer;

public class S2Serializer implements IIngredientSerializer<S2Ingredient> {

    public static final S2Serializer INSTANCE = new S2Serializer();
    public static final String JSON_SIZE = "size";
    public static final ResourceLocation S_2_SERIALIZER_TYPE = ShadowlandsMod.id("s2serializer");


    @Override
    public S2Ingredient parse(FriendlyByteBuf buffer) {
        int size = buffer.readInt();
        int itemCount = buffer.m_130242_();
        Ingredient.ItemValue[] itemValues = new Ingredient.ItemValue[itemCount];
        for (int i = 0 ; i < itemCount; i++) {
            itemValues[i] = new Ingredient.ItemValue(buffer.m_130267_());
        }
        return new S2Ingredient(itemValues, size);
    }

    @Override
    public S2Ingredient parse(JsonObject json) {
        // A missing size defaults to 1, and the key must match the literal "size" that
        // S2Ingredient writes. Only one value is read from the object.
        int size = GsonHelper.m_13824_(json, JSON_SIZE, 1);
        return new S2Ingredient(new Ingredient.Value[]{Ingredient.m_43919_(json)}, size);
    }

    @Override
    public void write(FriendlyByteBuf buffer, S2Ingredient ingredient) {
        buffer.writeInt(ingredient.getSize());
        ItemStack[] items = ingredient.m_43908_(); //ensure client/server parity and should already include the size
        buffer.m_130130_(items.length);
        for (ItemStack stack : items) {
            buffer.m_130055_(stack);
        }
    }
}
