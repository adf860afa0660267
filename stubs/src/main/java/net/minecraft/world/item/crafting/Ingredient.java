// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.crafting.Ingredient (only what the mod uses).
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;
import javax.annotation.Nullable;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(Stream.empty());

    private final Value[] values;
    @Nullable
    private ItemStack[] itemStacks;

    protected Ingredient(Stream<? extends Value> values) {
        this.values = values.toArray(Value[]::new);
    }

    public ItemStack[] m_43908_() {
        if (itemStacks == null) {
            itemStacks = Arrays.stream(values).flatMap(value -> value.m_6223_().stream()).distinct().toArray(ItemStack[]::new);
        }
        return itemStacks;
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        if (stack == null) return false;
        if (m_43947_()) return stack.m_41619_();
        for (ItemStack candidate : m_43908_()) {
            if (candidate.m_150930_(stack.m_41720_())) return true;
        }
        return false;
    }

    public boolean m_43947_() {
        return values.length == 0;
    }

    public boolean isSimple() {
        return true;
    }

    protected void invalidate() {
        itemStacks = null;
    }

    public JsonElement m_43942_() {
        if (values.length == 1) return values[0].m_6544_();
        JsonArray array = new JsonArray();
        for (Value value : values) array.add(value.m_6544_());
        return array;
    }

    public void m_43923_(FriendlyByteBuf buffer) {
        ItemStack[] items = m_43908_();
        buffer.m_130130_(items.length);
        for (ItemStack item : items) buffer.m_130055_(item);
    }

    // A count of -1 (Forge) is a custom ingredient: its serializer's id follows.
    public static Ingredient m_43940_(FriendlyByteBuf buffer) {
        int size = buffer.m_130242_();
        if (size == -1) return CraftingHelper.getIngredient(new ResourceLocation(buffer.m_130277_()), buffer);
        List<Value> values = new ArrayList<>();
        for (int i = 0; i < size; i++) values.add(new ItemValue(buffer.m_130267_()));
        return m_43938_(values.stream());
    }

    public static Ingredient m_43938_(Stream<? extends Value> values) {
        Ingredient ingredient = new Ingredient(values);
        return ingredient.m_43947_() ? f_43901_ : ingredient;
    }

    public static Ingredient m_43921_(Stream<ItemStack> stacks) {
        return m_43927_(stacks.toArray(ItemStack[]::new));
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return m_43938_(Arrays.stream(items).map(item -> new ItemValue(new ItemStack(item))));
    }

    public static Ingredient m_43927_(ItemStack... stacks) {
        return m_43938_(Arrays.stream(stacks).filter(stack -> !stack.m_41619_()).map(ItemValue::new));
    }

    public static Ingredient m_204132_(TagKey<Item> tag) {
        return m_43938_(Stream.of(new TagValue(tag)));
    }

    /** Reads an item, a tag, an array of them, or (Forge) an object whose "type" names a registered ingredient serializer. */
    public static Ingredient m_288218_(@Nullable JsonElement json, boolean allowAir) {
        if (json == null || json.isJsonNull()) throw new JsonSyntaxException("Item cannot be null");
        if (json.isJsonObject()) {
            if (json.getAsJsonObject().has("type")) return CraftingHelper.getIngredient(json, allowAir);
            return m_43938_(Stream.of(m_43919_(json.getAsJsonObject())));
        }
        if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            if (array.isEmpty() && !allowAir) throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
            List<Value> values = new ArrayList<>();
            for (JsonElement element : array) values.add(m_43919_(element.getAsJsonObject()));
            return m_43938_(values.stream());
        }
        throw new JsonSyntaxException("Expected item to be object or array of objects");
    }

    public static Value m_43919_(JsonObject json) {
        if (json.has("item") && json.has("tag")) throw new JsonParseException("An ingredient entry is either a tag or an item, not both");
        if (json.has("item")) return new ItemValue(new ItemStack(ShapedRecipe.m_151278_(json)));
        if (json.has("tag")) return new TagValue(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(json.get("tag").getAsString())));
        throw new JsonParseException("An ingredient entry needs either a tag or an item");
    }

    public interface Value {
        Collection<ItemStack> m_6223_();

        JsonObject m_6544_();
    }

    public static class ItemValue implements Value {
        private final ItemStack item;

        public ItemValue(ItemStack item) {
            this.item = item;
        }

        @Override
        public Collection<ItemStack> m_6223_() {
            return List.of(item);
        }

        @Override
        public JsonObject m_6544_() {
            JsonObject json = new JsonObject();
            ResourceLocation id = ForgeRegistries.ITEMS.getKey(item.m_41720_());
            json.addProperty("item", String.valueOf(id));
            return json;
        }
    }

    public static class TagValue implements Value {
        private final TagKey<Item> tag;

        public TagValue(TagKey<Item> tag) {
            this.tag = tag;
        }

        @Override
        public Collection<ItemStack> m_6223_() {
            // A tag with no items yields no stacks here; Forge instead returns one barrier stack
            // named "Empty Tag: " plus the tag id.
            return ForgeRegistries.ITEMS.tags().getTag(tag).stream().map(ItemStack::new).toList();
        }

        @Override
        public JsonObject m_6544_() {
            JsonObject json = new JsonObject();
            json.addProperty("tag", tag.f_203868_().toString());
            return json;
        }
    }
}
