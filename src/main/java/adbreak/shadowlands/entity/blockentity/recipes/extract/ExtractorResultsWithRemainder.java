/*
 * Pairs the bottles filled by one extraction pass with per-type energy that did not fit.
 */
package adbreak.shadowlands.entity.blockentity.recipes.extract;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;

import java.util.List;
import java.util.Map;

import net.minecraft.world.item.ItemStack;

public record ExtractorResultsWithRemainder(List<ItemStack> resultStacks, Map<ShadowEnergyType, Integer> remainderMap) {
}
