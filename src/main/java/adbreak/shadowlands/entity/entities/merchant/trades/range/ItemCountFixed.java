/*
 * Item count that ignores randomness: pick and nonRandomCount both return the count given to the
 * constructor, with no range check.
 */
package adbreak.shadowlands.entity.entities.merchant.trades.range;

import net.minecraft.util.RandomSource;

public class ItemCountFixed implements IItemCountProvider {

    private final int count;

    public ItemCountFixed(int count) {
        this.count = count;
    }

    @Override
    public int pick(RandomSource randomSource) {
        return count;
    }

    @Override
    public int nonRandomCount() {
        return count;
    }
}
