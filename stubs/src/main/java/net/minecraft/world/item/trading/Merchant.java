// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.trading.Merchant (only what the mod uses).
package net.minecraft.world.item.trading;

import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Merchant {
    void m_7189_(@Nullable Player player);

    @Nullable
    Player m_7962_();

    MerchantOffers m_6616_();

    void m_6255_(@Nullable MerchantOffers offers);

    void m_6996_(MerchantOffer offer);

    void m_7713_(ItemStack stack);

    int m_7809_();

    void m_6621_(int xp);

    boolean m_7826_();

    SoundEvent m_7596_();

    boolean m_183595_();

    /**
     * Does nothing here; Minecraft's default opens the trading menu and sends the player the
     * offers.
     */
    default void m_45301_(Player player, Component name, int level) {
    }
}
