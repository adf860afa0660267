// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.trading.MerchantOffer (only what the mod uses).
package net.minecraft.world.item.trading;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

// Two costs, a result and its uses; no demand or special prices, so the costs are the base costs.
public class MerchantOffer {
    private final ItemStack baseCostA;
    private final ItemStack costB;
    private final ItemStack result;
    private int uses;
    private final int maxUses;

    /**
     * xp and priceMultiplier are dropped here, and createTag saves neither; Minecraft stores and
     * saves both.
     */
    public MerchantOffer(ItemStack baseCost, ItemStack costB, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this(baseCost, costB, result, 0, maxUses);
    }

    private MerchantOffer(ItemStack baseCost, ItemStack costB, ItemStack result, int uses, int maxUses) {
        this.baseCostA = baseCost;
        this.costB = costB;
        this.result = result;
        this.uses = uses;
        this.maxUses = maxUses;
    }

    MerchantOffer(CompoundTag tag) {
        this(ItemStack.m_41712_(tag.m_128469_("buy")), ItemStack.m_41712_(tag.m_128469_("buyB")), ItemStack.m_41712_(tag.m_128469_("sell")),
                tag.m_128451_("uses"), tag.m_128451_("maxUses"));
    }

    CompoundTag createTag() {
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("buy", baseCostA.m_41739_(new CompoundTag()));
        tag.m_128365_("buyB", costB.m_41739_(new CompoundTag()));
        tag.m_128365_("sell", result.m_41739_(new CompoundTag()));
        tag.m_128405_("uses", uses);
        tag.m_128405_("maxUses", maxUses);
        return tag;
    }

    public ItemStack m_45358_() {
        return baseCostA.m_41777_();
    }

    public ItemStack m_45364_() {
        return costB;
    }

    public ItemStack m_45368_() {
        return result;
    }

    public int m_45371_() {
        return uses;
    }

    public int m_45373_() {
        return maxUses;
    }

    public void m_45374_() {
        ++uses;
    }

    public boolean m_45380_() {
        return uses >= maxUses;
    }

    public boolean m_45355_(ItemStack offerA, ItemStack offerB) {
        return isRequiredItem(offerA, baseCostA) && isRequiredItem(offerB, costB);
    }

    // Vanilla's result slot: pays both costs out of the offered stacks, if they satisfy the offer.
    public boolean m_45361_(ItemStack offerA, ItemStack offerB) {
        if (!m_45355_(offerA, offerB)) return false;
        offerA.m_41774_(baseCostA.m_41613_());
        if (!costB.m_41619_()) offerB.m_41774_(costB.m_41613_());
        return true;
    }

    /**
     * Matches by item and count only; Minecraft also requires the offered item to carry any NBT
     * that the cost carries.
     */
    private static boolean isRequiredItem(ItemStack offer, ItemStack cost) {
        if (cost.m_41619_()) return offer.m_41619_();
        return offer.m_150930_(cost.m_41720_()) && offer.m_41613_() >= cost.m_41613_();
    }
}
