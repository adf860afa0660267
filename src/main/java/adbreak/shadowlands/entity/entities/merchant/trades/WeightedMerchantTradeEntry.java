/*
 * Pairs a trade template with a Weight, so that pools of templates can go through the weighted
 * random helpers. The int weight is wrapped once at construction, and identity equality is
 * inherited.
 */
package adbreak.shadowlands.entity.entities.merchant.trades;

import net.minecraft.util.random.Weight;
import net.minecraft.util.random.WeightedEntry;

public class WeightedMerchantTradeEntry implements WeightedEntry {

    private final Weight weight;
    private final MerchantTradeEntry entry;

    public WeightedMerchantTradeEntry(int weight, MerchantTradeEntry entry) {
        this.weight = Weight.m_146282_(weight);
        this.entry = entry;
    }

    @Override
    public Weight m_142631_() {
        return weight;
    }

    public MerchantTradeEntry getEntry() {
        return entry;
    }
}
