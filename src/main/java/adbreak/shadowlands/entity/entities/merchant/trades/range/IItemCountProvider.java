/*
 * Supplies an item count, either picked with a random source or given without randomness.
 */
package adbreak.shadowlands.entity.entities.merchant.trades.range;

import net.minecraft.util.RandomSource;

public interface IItemCountProvider {
    int pick(RandomSource randomSource);
    int nonRandomCount();
}
