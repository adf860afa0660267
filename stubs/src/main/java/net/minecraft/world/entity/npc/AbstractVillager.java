// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.npc.AbstractVillager (only what the mod uses).
package net.minecraft.world.entity.npc;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.Merchant;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

public abstract class AbstractVillager extends AgeableMob implements InventoryCarrier, Npc, Merchant {
    private final SimpleContainer inventory = new SimpleContainer(8);
    private MerchantOffers offers;
    private Player tradingPlayer;

    protected AbstractVillager(EntityType<? extends AbstractVillager> type, Level level) {
        super(type, level);
    }

    @Override
    public SimpleContainer m_35311_() {
        return this.inventory;
    }

    public void m_7189_(Player player) {
        this.tradingPlayer = player;
    }

    public Player m_7962_() {
        return this.tradingPlayer;
    }

    public boolean m_35306_() {
        return this.tradingPlayer != null;
    }

    public MerchantOffers m_6616_() {
        if (this.offers == null) {
            this.offers = new MerchantOffers();
            this.m_7604_();
        }
        return this.offers;
    }

    @Override
    public void m_6255_(MerchantOffers offers) {
        this.offers = offers;
    }

    @Override
    public void m_6996_(MerchantOffer offer) {
        offer.m_45374_();
        this.f_21363_ = -this.m_8100_();
        // Minecraft then fires the trade advancement trigger for a server player; this stub does
        // not.
        this.m_8058_(offer);
    }

    /**
     * Empty; Minecraft plays a yes or no sound here.
     */
    @Override
    public void m_7713_(ItemStack stack) {
    }

    @Override
    public int m_7809_() {
        return 0;
    }

    @Override
    public void m_6621_(int xp) {
    }

    @Override
    public boolean m_183595_() {
        return this.m_9236_().f_46443_;
    }

    protected abstract void m_7604_();

    protected abstract void m_8058_(MerchantOffer offer);

    /**
     * Both sound getters give null; Minecraft returns villager yes/no sounds.
     */
    protected SoundEvent m_6068_(boolean yesSound) {
        return null;
    }

    public SoundEvent m_7596_() {
        return null;
    }

    public boolean m_7826_() {
        return true;
    }
}
