/*
 * Record of what an assembled altar recipe uses up: two maps from stacks to counts, plus recipe
 * flags with string values. The shorter constructors fill the omitted maps with empty immutable
 * maps, and EMPTY_CACHE is the shared instance that consumes nothing.
 */
package adbreak.shadowlands.entity.blockentity.recipes.altar.custom;

import adbreak.shadowlands.entity.blockentity.altar.AltarRecipeFlag;

import java.util.Collections;
import java.util.Map;

import net.minecraft.world.item.ItemStack;

public record AssemblyCache(Map<ItemStack, Integer> contentToConsume, Map<ItemStack, Integer> contentWithoutRemainderToConsume, Map<AltarRecipeFlag, String> recipeFlags) {

    public AssemblyCache(Map<ItemStack, Integer> contentToConsume, Map<ItemStack, Integer> contentWithoutRemainderToConsume) {
        this(contentToConsume, contentWithoutRemainderToConsume, Collections.emptyMap());
    }

    public AssemblyCache(Map<ItemStack, Integer> contentToConsume) {
        this(contentToConsume, Collections.emptyMap(), Collections.emptyMap());
    }

    public static final AssemblyCache EMPTY_CACHE = new AssemblyCache(Collections.emptyMap());
}
