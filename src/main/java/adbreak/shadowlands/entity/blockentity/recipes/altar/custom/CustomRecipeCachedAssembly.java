/*
 * Pairs an assembled output stack with its consumption cache; NO_MATCH holds ItemStack.f_41583_
 * and the empty cache.
 */
package adbreak.shadowlands.entity.blockentity.recipes.altar.custom;

import net.minecraft.world.item.ItemStack;

public record CustomRecipeCachedAssembly(ItemStack result, AssemblyCache assemblyCache) {
    public static final CustomRecipeCachedAssembly NO_MATCH = new CustomRecipeCachedAssembly(ItemStack.f_41583_, AssemblyCache.EMPTY_CACHE);
}
