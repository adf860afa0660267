/*
 * Item count drawn between min and max through the random source, with max + 1 passed as the upper
 * argument; nonRandomCount gives the rounded midpoint instead.
 */
package adbreak.shadowlands.entity.entities.merchant.trades.range;

import net.minecraft.util.RandomSource;

public class ItemCountRange implements IItemCountProvider {

    private final int min;
    private final int max;

    public ItemCountRange(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public int pick(RandomSource randomSource){
        return randomSource.m_216339_(min, max + 1);
    }

    @Override
    public int nonRandomCount(){
        // Float division keeps the half: min 2, max 5 gives 3.5, which Math.round lifts to 4.
        return Math.round((min + max) / 2f);
    }
}
