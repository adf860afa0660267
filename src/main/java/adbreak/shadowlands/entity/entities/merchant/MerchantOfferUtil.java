/*
 * Turns an array of item listings into merchant offers and appends them to an existing offer list.
 */
package adbreak.shadowlands.entity.entities.merchant;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;

public class MerchantOfferUtil {

    public static void addOffersFromItemListings(MerchantOffers pGivenMerchantOffers, VillagerTrades.ItemListing[] pNewTrades, Entity trader, RandomSource random) {
        // Indices go into a HashSet, so each listing is used exactly once, in the set's iteration
        // order. An empty array adds nothing, and a null array throws on length.
        Set<Integer> set = new HashSet<>();

        for(int i = 0; i < pNewTrades.length; ++i) {
            set.add(i);
        }

        for(Integer integer : set) {
            VillagerTrades.ItemListing itemListing = pNewTrades[integer];
            MerchantOffer merchantoffer = itemListing.m_213663_(trader, random);
            // Listings that produce null are skipped, so fewer offers than listings may be added.
            if (merchantoffer != null) {
                pGivenMerchantOffers.add(merchantoffer);
            }
        }
    }
}
