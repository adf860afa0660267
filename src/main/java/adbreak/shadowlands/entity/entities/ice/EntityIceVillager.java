/*
 * Defines an ice villager that trades, cannot breed, and flees ice spiders, ice scorpions and
 * panic triggers. Its offers are filled from IceMerchantTrades through MerchantOfferUtil.
 * Right-clicking starts trading unless the player holds the ice villager spawn item or one of the
 * state checks in m_6071_ fails, in which case the superclass handles the click. All sounds reuse
 * vanilla sound events.
 */
package adbreak.shadowlands.entity.entities.ice;

import adbreak.shadowlands.entity.entities.merchant.MerchantOfferUtil;
import adbreak.shadowlands.entity.entities.merchant.trades.IceMerchantTrades;
import adbreak.shadowlands.item.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.InteractGoal;
import net.minecraft.world.entity.ai.goal.LookAtTradingPlayerGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.TradeWithPlayerGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class EntityIceVillager extends AbstractVillager {

    public EntityIceVillager(EntityType<? extends AbstractVillager> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected void m_8099_() {
        // Floating sits at 0. Trading, both avoid goals, panic and looking at the trader share 1,
        // ahead of returning to the restriction area (4), wandering (8) and glancing at players
        // within 3 blocks (9).
        f_21345_.m_25352_(0, new FloatGoal(this));
        f_21345_.m_25352_(1, new TradeWithPlayerGoal(this));
        // Both avoid goals use a 12-block radius. Scorpions are fled at 0.6 and spiders at 0.5.
        f_21345_.m_25352_(1, new AvoidEntityGoal(this, EntityIceSpider.class, 12.0F, 0.5, 0.5));
        f_21345_.m_25352_(1, new AvoidEntityGoal(this, EntityIceScorpion.class, 12.0F, 0.6, 0.6));
        f_21345_.m_25352_(1, new PanicGoal(this, 0.5D));
        f_21345_.m_25352_(1, new LookAtTradingPlayerGoal(this));
        f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.35D));
        f_21345_.m_25352_(8, new WaterAvoidingRandomStrollGoal(this, 0.35D));
        f_21345_.m_25352_(9, new InteractGoal(this, Player.class, 3.0F, 1.0F));
    }

    @Override
    protected void m_7604_() {
        // If getTrades returns null, no offers are added. Otherwise every listing is offered to
        // the list returned by m_6616_().
        VillagerTrades.ItemListing[] trades = IceMerchantTrades.INSTANCE.getTrades(f_19796_);
        if (trades != null) {
            MerchantOffers merchantoffers = m_6616_();
            MerchantOfferUtil.addOffersFromItemListings(merchantoffers, trades, this,
                    f_19796_);
        }
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // Always returns null, so no offspring entity is created.
        return null;
    }

    @Override
    public boolean m_7826_() {
        return false;
    }

    @Override
    public boolean m_6785_(double pDistanceToClosestPlayer) {
        return false;
    }

    @Override
    protected SoundEvent m_7515_() {
        // Chooses between two ambient sounds depending on m_35306_().
        return m_35306_() ? SoundEvents.f_12538_ : SoundEvents.f_12582_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_12587_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12583_;
    }

    @Override
    protected SoundEvent m_6068_(boolean pGetYesSound) {
        return pGetYesSound ? SoundEvents.f_12539_ : SoundEvents.f_12588_;
    }

    @Override
    public SoundEvent m_7596_() {
        return SoundEvents.f_12539_;
    }

    /**
     * Left empty, so a completed offer triggers nothing extra here.
     */
    @Override
    protected void m_8058_(MerchantOffer pOffer) {

    }

    @Override
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        // Holding the spawn item, or failing the m_6084_, m_35306_ or m_6162_ checks, hands the
        // interaction to the superclass.
        if (!itemstack.m_150930_(ModItems.SPAWN_ICE_VILLAGER.get()) && this.m_6084_() && !this.m_35306_() && !this.m_6162_()) {
            if (pHand == InteractionHand.MAIN_HAND) {
                // Only main-hand interactions increment the f_12940_ stat.
                pPlayer.m_36220_(Stats.f_12940_);
            }

            // With no offers nothing opens, but the same result as the trading branch is returned.
            if (this.m_6616_().isEmpty()) {
                return InteractionResult.m_19078_(this.m_9236_().f_46443_);
            } else {
                // The trading player and m_45301_ run only when f_46443_ is false. m_45301_ gets
                // the name from m_5446_ and the level 1.
                if (!this.m_9236_().f_46443_) {
                    this.m_7189_(pPlayer);
                    this.m_45301_(pPlayer, this.m_5446_(), 1);
                }

                return InteractionResult.m_19078_(this.m_9236_().f_46443_);
            }
        } else {
            return super.m_6071_(pPlayer, pHand);
        }
    }
}
