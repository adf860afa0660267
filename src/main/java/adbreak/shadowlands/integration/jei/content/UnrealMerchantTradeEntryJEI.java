/*
 * Wraps a merchant trade entry and the profession it belongs to. The appearance chance is worked
 * out once in the constructor: the entry's weight over the total weight, times the profession's
 * trades per villager, capped at 1.
 */
package adbreak.shadowlands.integration.jei.content;

import adbreak.shadowlands.entity.entities.merchant.UnrealMerchantProfession;
import adbreak.shadowlands.entity.entities.merchant.trades.MerchantTradeEntry;

public class UnrealMerchantTradeEntryJEI implements IWeightedTrade {
	private final MerchantTradeEntry merchantTradeEntry;
	private final UnrealMerchantProfession profession;
	private final double chanceToAppear;

	public UnrealMerchantTradeEntryJEI(MerchantTradeEntry merchantTradeEntry, UnrealMerchantProfession profession, int weight, int totalWeight) {
		this.merchantTradeEntry = merchantTradeEntry;
		this.profession = profession;
		double unlimitedCoef = (double) weight / (double) totalWeight;
		// The trade count is read once here, so later changes on the profession do not update the
		// stored chance.
		double chanceToAppear = unlimitedCoef * profession.getTradesPerVillager();
		// The cap keeps the chance at most 1. Weight 3 of 10 with 4 trades gives 1.2, which
		// becomes 1.0; weight 1 of 10 with 4 trades stays 0.4.
		this.chanceToAppear = Math.min(chanceToAppear, 1);
	}

	public MerchantTradeEntry getMerchantTradeEntry() {
		return merchantTradeEntry;
	}

	public UnrealMerchantProfession getProfession() {
		return profession;
	}

	public double getChanceToAppear() {
		return chanceToAppear;
	}
}
