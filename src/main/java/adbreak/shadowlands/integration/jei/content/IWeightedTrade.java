/*
 * Exposes a merchant trade entry together with a numeric chance for that trade to appear.
 */
package adbreak.shadowlands.integration.jei.content;

import adbreak.shadowlands.entity.entities.merchant.trades.MerchantTradeEntry;

public interface IWeightedTrade {
	MerchantTradeEntry getMerchantTradeEntry();
	double getChanceToAppear();
}
