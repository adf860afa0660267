/*
 * Static helpers that turn recipe JSON into ingredient lists and result stacks. Sized entries
 * become S2Helper ingredients built from a tag or an item, and plain entries go through
 * Ingredient's own JSON reader. Results accept either an item id string or a full stack object.
 * Both list readers drop empty ingredients, so a returned list can be shorter than its array.
 */
package adbreak.shadowlands.entity.blockentity.recipes;

import adbreak.shadowlands.entity.blockentity.altar.ingredient.v2.S2Helper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.ShapedRecipe;

public class RecipeSerializerUtils {

    public static NonNullList<Ingredient> itemStackIngredientsFromJson(JsonArray pIngredientArray) {
		var list = NonNullList.<Ingredient>m_122779_();
		for(int i = 0; i < pIngredientArray.size(); ++i) {
			var jsonObj = pIngredientArray.get(i).getAsJsonObject();
			Ingredient ingredient;
			// An entry with a "tag" key names an item tag, and any other entry is read as a stack
			// object. In both cases "size" defaults to 1 when it is missing.
			if (jsonObj.has("tag")) {
				var tagKey = TagKey.m_203882_(Registries.f_256913_,
											new ResourceLocation(GsonHelper.m_13906_(jsonObj, "tag")));
				var size = GsonHelper.m_13824_(jsonObj, "size", 1);
				ingredient = S2Helper.of(tagKey, size);
			} else {
				var stack = ShapedRecipe.m_151274_(jsonObj);
				var size = GsonHelper.m_13824_(jsonObj, "size", 1);
				ingredient = S2Helper.of(stack.m_41720_(), size);
			}
			if (!ingredient.m_43947_())
				list.add(ingredient);
		}
		return list;
	}

	public static NonNullList<Ingredient> itemsFromJson(JsonArray pIngredientArray) {
		var nonnulllist = NonNullList.<Ingredient>m_122779_();
		for(var i = 0; i < pIngredientArray.size(); ++i) {
			var ingredient = Ingredient.m_288218_(pIngredientArray.get(i), false);
			if (!ingredient.m_43947_())
				nonnulllist.add(ingredient);
		}

		return nonnulllist;
	}

    public static ItemStack getFromItemOrItemStack(JsonObject pJson, String key) {
		ItemStack itemstack;
		// An object value is read as a full stack, and any other value must be a string item id.
		// An id not in the item registry throws IllegalStateException naming it.
		if (pJson.get(key).isJsonObject())
			itemstack = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pJson, key));
		else {
			var s1 = GsonHelper.m_13906_(pJson, key);
			var resourcelocation = new ResourceLocation(s1);
			itemstack =
				new ItemStack(
						BuiltInRegistries.f_257033_.m_6612_(resourcelocation)
								.orElseThrow(
										() -> new IllegalStateException("Item: " + s1 + " does not exist")
								)
				);
		}
		return itemstack;
	}

}
