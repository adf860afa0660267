/*
 * Static factories for S2Ingredient: the item forms wrap a new ItemStack of the item in an
 * ItemValue, the tag forms wrap the tag in a TagValue, and the one-argument forms use a size of 1.
 */
package adbreak.shadowlands.entity.blockentity.altar.ingredient.v2;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class S2Helper {

    public static S2Ingredient of(ItemLike item){
        return of(item, 1);
    }
    public static S2Ingredient of(ItemLike item, int size){
        return new S2Ingredient(new Ingredient.ItemValue(new ItemStack(item)), size);
    }

    public static S2Ingredient of(TagKey<Item> tagKey){
        return of(tagKey, 1);
    }
    public static S2Ingredient of(TagKey<Item> tagKey, int size){
        return new S2Ingredient(new Ingredient.TagValue(tagKey), size);
    }
}
