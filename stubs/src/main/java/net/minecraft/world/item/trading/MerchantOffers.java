// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.trading.MerchantOffers (only what the mod uses); offers are not saved.
package net.minecraft.world.item.trading;

import java.util.ArrayList;
import net.minecraft.nbt.CompoundTag;

public class MerchantOffers extends ArrayList<MerchantOffer> {
    public MerchantOffers() {
    }

    public MerchantOffers(CompoundTag tag) {
    }

    public CompoundTag m_45388_() {
        return new CompoundTag();
    }
}
