/*
 * Abstract base for merchants that trade, hold an 8-slot inventory and save their offers. Offers
 * are built lazily: the first m_6616_ call creates an empty list and has the subclass fill it
 * through updateTrades, unless m_7378_ already loaded an Offers tag. m_6996_ resets the f_21363_
 * counter and calls the subclass's rewardTradeXp. The trading player is cleared in m_6667_ and
 * before changeDimension.
 */
package adbreak.shadowlands.entity.entities.merchant;

import adbreak.shadowlands.entity.entities.base.UnrealEntityBase;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.npc.InventoryCarrier;
import net.minecraft.world.entity.npc.Npc;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.Merchant;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.ITeleporter;

public abstract class UnrealMerchantBase extends UnrealEntityBase implements InventoryCarrier, Npc, Merchant {

    /**
     * The current trade partner. Null means no trade is in progress, which isTrading reports.
     */
    @Nullable
    private Player tradingPlayer;
    @Nullable
    protected MerchantOffers offers;
    /**
     * Eight slots, reached through m_35311_ and through slots 300 to 307 of m_141942_.
     */
    private final SimpleContainer inventory = new SimpleContainer(8);

    public UnrealMerchantBase(EntityType<? extends UnrealMerchantBase> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public int m_7809_() {
        return 0;
    }

    @Override
    public void m_7189_(@Nullable Player pPlayer) {
        tradingPlayer = pPlayer;
    }

    @Nullable
    @Override
    public Player m_7962_() {
        return tradingPlayer;
    }

    public boolean isTrading() {
        return tradingPlayer != null;
    }

    @Override
    public MerchantOffers m_6616_() {
        // updateTrades runs only when offers is null, so every later call returns the same list.
        if (offers == null) {
            offers = new MerchantOffers();
            updateTrades();
        }

        return offers;
    }

    /**
     * Offers passed in are ignored, so the list is replaced only by lazy creation or by loading.
     */
    @Override
    public void m_6255_(@Nullable MerchantOffers pOffers) {
    }

    @Override
    public void m_6621_(int pXp) {
    }

    @Override
    public void m_6996_(MerchantOffer pOffer) {
        // f_21363_ is set to the negative of m_8100_(), the same reset value m_7713_ checks
        // against. The subclass then decides the reward.
        pOffer.m_45374_();
        f_21363_ = -this.m_8100_();
            rewardTradeXp(pOffer);
    }

    protected abstract void rewardTradeXp(MerchantOffer pOffer);

    @Override
    public boolean m_7826_() {
        return true;
    }

    @Override
    public void m_7713_(ItemStack pStack) {
        // Plays only when f_46443_ is false and f_21363_ is more than 20 past its reset value. If
        // m_8100_() returns 80, the reset is -80 and the threshold is -60. The yes sound is used
        // when the stack is not m_41619_.
        if (!this.m_9236_().f_46443_ && this.f_21363_ > -this.m_8100_() + 20) {
            this.f_21363_ = -this.m_8100_();
            this.m_5496_(getTradeUpdatedSound(!pStack.m_41619_()), this.m_6121_(), this.m_6100_());
        }
    }

    @Override
    public SoundEvent m_7596_() {
        return SoundEvents.f_12509_;
    }

    protected SoundEvent getTradeUpdatedSound(boolean pIsYesSound) {
        return pIsYesSound ? SoundEvents.f_12509_ : SoundEvents.f_12507_;
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Reading through m_6616_ rather than the field can run updateTrades during saving. An
        // empty list writes no Offers tag, so trades are regenerated after the next load.
        MerchantOffers merchantoffers = m_6616_();

        if (!merchantoffers.isEmpty()) {
            pCompound.m_128365_("Offers", merchantoffers.m_45388_());
        }

        m_252802_(pCompound);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);

        // Offers must be tag type 10. If it is missing, the field stays null and m_6616_ generates
        // new trades later.
        if (pCompound.m_128425_("Offers", 10)) {
            offers = new MerchantOffers(pCompound.m_128469_("Offers"));
        }

        m_253224_(pCompound);
    }

    @Override
    public @Nullable Entity changeDimension(ServerLevel pServer, ITeleporter teleporter) {
        // The trading partner is cleared before the base class moves the entity.
        stopTrading();
        return super.changeDimension(pServer, teleporter);
    }

    protected void stopTrading() {
        m_7189_(null);
    }

    @Override
    public void m_6667_(DamageSource pCause) {
        super.m_6667_(pCause);
        stopTrading();
    }

    @Override
    public boolean m_6573_(Player pPlayer) {
        return false;
    }

    @Override
    public SimpleContainer m_35311_() {
        return inventory;
    }

    @Override
    public SlotAccess m_141942_(int pSlot) {
        // Slots from 300 upwards address the merchant inventory
        int i = pSlot - 300;
        // Slot 300 maps to index 0 and 307 to index 7. 308, or any slot below 300, falls back to
        // the superclass.
        return i >= 0 && i < this.inventory.m_6643_() ? SlotAccess.m_147292_(this.inventory, i) : super.m_141942_(pSlot);
    }

    protected abstract void updateTrades();

    @Override
    public Vec3 m_7398_(float pPartialTicks) {
        // The angle is interpolated between f_20884_ and f_20883_ by pPartialTicks and converted
        // from degrees to radians. The point sits one unit below m_82376_ of the box and 0.2 along
        // z, then is rotated by -f and added to m_20318_.
        float f = Mth.m_14179_(pPartialTicks, this.f_20884_, this.f_20883_) * ((float)Math.PI / 180F);
        Vec3 vec3 = new Vec3(0.0D, this.m_20191_().m_82376_() - 1.0D, 0.2D);
        return this.m_20318_(pPartialTicks).m_82549_(vec3.m_82524_(-f));
    }

    @Override
    public boolean m_183595_() {
        // Returns the level's f_46443_ flag directly.
        return this.m_9236_().f_46443_;
    }
}
