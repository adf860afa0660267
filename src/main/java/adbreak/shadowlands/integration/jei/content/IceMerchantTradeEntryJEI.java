/*
 * Wraps a merchant trade entry with an appearance chance that is worked out once, in the
 * constructor, from the entry's share of the total weight.
 */
package adbreak.shadowlands.integration.jei.content;

import adbreak.shadowlands.entity.entities.merchant.trades.MerchantTradeEntry;

public class IceMerchantTradeEntryJEI implements IWeightedTrade {
	private final MerchantTradeEntry merchantTradeEntry;
	private final double chanceToAppear;

	public IceMerchantTradeEntryJEI(MerchantTradeEntry merchantTradeEntry, int weight, int totalWeight, int tradesPerVillager) {
		this.merchantTradeEntry = merchantTradeEntry;
		double unlimitedCoef = (double) weight / (double) totalWeight;
		// The value is not capped, so weight 3 of 10 with 4 trades gives 1.2. A totalWeight of 0
		// gives Infinity, or NaN when weight is also 0.
		this.chanceToAppear = unlimitedCoef * tradesPerVillager;
	}

	public MerchantTradeEntry getMerchantTradeEntry() {
		return merchantTradeEntry;
	}

	public double getChanceToAppear() {
		return chanceToAppear;
	}
}
