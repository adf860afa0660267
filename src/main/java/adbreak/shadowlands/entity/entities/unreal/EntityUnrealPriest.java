/*
 * Defines a merchant mob that trades offers drawn for one of several professions and fights back
 * with scepter, fire and potion projectiles. The profession lives in synched entity data with a
 * RESOURCES default, is randomised when the mob is finalized on spawn, and is saved and restored
 * from NBT by name. Trading opens only to players with knowledge level 6. The first completed
 * trade sets a flag, and that flag together with a structure spawn position decides the
 * persistence check in m_8023_; both survive saving and loading.
 */
package adbreak.shadowlands.entity.entities.unreal;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.capability.knowledge.KnowledgeAccess;
import adbreak.shadowlands.capability.util.DisplayKnowledge;
import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.entity.ModEntityData;
import adbreak.shadowlands.entity.entities.base.IStayAtStructure;
import adbreak.shadowlands.entity.entities.merchant.MerchantOfferUtil;
import adbreak.shadowlands.entity.entities.merchant.UnrealMerchantBase;
import adbreak.shadowlands.entity.entities.merchant.UnrealMerchantProfession;
import adbreak.shadowlands.entity.entities.merchant.trades.UnrealMerchantTrades;
import adbreak.shadowlands.entity.projectile.UnrealFireProjectile;
import adbreak.shadowlands.entity.projectile.scepter.PushingScepterProjectile;
import adbreak.shadowlands.entity.projectile.scepter.UnrealScepterProjectile;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.entity.util.ProjectileUtil;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.potion.ModEffects;
import adbreak.shadowlands.potion.ModPotions;
import adbreak.shadowlands.util.ShdLogger;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EntityUnrealPriest extends UnrealMerchantBase implements RangedAttackMob, IStayAtStructure {

    /**
     * Synched key holding the profession, encoded through the mod's registered profession
     * serializer; m_8097_ gives it its default, so getProfession and setProfession only work after
     * that registration.
     */
    private static final EntityDataAccessor<UnrealMerchantProfession> PROFESSION =
            SynchedEntityData.m_135353_(EntityUnrealPriest.class, ModEntityData.UNREAL_MERCHANT_PROFESSION.get());

    /**
     * Set only through initStructureSpawnPos or restored from NBT; while non-null it keeps the mob
     * persistent.
     */
    private BlockPos structurePos;
    /**
     * Becomes true on the first completed trade and is never reset in this class; stored under
     * DidTrade.
     */
    private boolean didTrade;

    public EntityUnrealPriest(EntityType<? extends UnrealMerchantBase> entityType, Level level) {
        super(entityType, level);
        this.regenerationDelay = 160;
        this.f_21364_ = 3;
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // Ranged attacks are delivered through m_6504_, with speed 1.0, an attack interval of 50
        // to 80 and a range of 15.
        this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.0D, 50, 80, 15.0F));
        // Players holding any item tagged as an unreal metal ingot draw the priest towards them.
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.0D, Ingredient.m_204132_(ModItemTags.UNREAL_METAL_INGOTS), false));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 8.0F));
        // Retaliation only: the priest targets whatever hurt it and has no goal that picks targets
        // by itself.
        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this, new Class[0])).m_26044_(new Class[0]));
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        return new ShadowEnergyDrop(12, ShadowEnergyType.UNREAL);
    }

    @Override
    public void m_6504_(LivingEntity target, float pVelocity) {
        // The distance picks the attack. At 5 or less it throws a pushing scepter, and above 150
        // always a plain scepter. In between, a roll with three outcomes sends two of them to the
        // special branch, so the odds come to fire one in six, potion one in two and plain scepter
        // one in three.
        double distance = target.m_20280_(this);
        if (distance <= 5) { // close range push
            ProjectileUtil.attackWithScepterProjectile(this, target, new PushingScepterProjectile(this, m_9236_()),
                    getDimensionBasedDamage(2, target));
        } else if (f_19796_.m_188503_(3) != 0 && !(distance > 150)) {
            if (this.f_19796_.m_188503_(4) == 0) { // fire projectile
                ProjectileUtil.attackWithScepterProjectile(this, target, new UnrealFireProjectile(this, m_9236_()),
                        getDimensionBasedDamage(3, target));
            } else { // potion, shadow virus if the target is healthy and not yet infected
                // The potion is chosen per victim. One at 20 health that is uninfected gets the
                // short shadow virus, while one at 6 health, or one already infected, gets the
                // fixed vanilla potion instead.
                ProjectileUtil.attackWithPotion(this, target, (damage, victim, random) -> {
                    Potion potion = Potions.f_43583_;
                    if (victim.m_21223_() >= 8.0F && !victim.m_21023_(ModEffects.SHADOW_VIRUS.get())) {
                        potion = ModPotions.SHADOW_VIRUS_SHORT.get();
                    }
                    return potion;
                });
            }
        } else { // regular scepter throw
            ProjectileUtil.attackWithScepterProjectile(this, target, new UnrealScepterProjectile(this, m_9236_()),
                    getDimensionBasedDamage(3, target));
        }
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12548_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return ModSounds.UNREAL_PRIEST_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12550_;
    }

    @Override
    protected void rewardTradeXp(@NotNull MerchantOffer pOffer) {
        // Trades grant no experience here; the override only records that a trade happened, so
        // m_8023_ keeps the mob.
        this.didTrade = true;
    }

    @Override
    protected void updateTrades() {
        VillagerTrades.ItemListing[] listings = UnrealMerchantTrades.INSTANCE.getTrades(this.getProfession(), f_19796_);
        // A profession with no listings adds no offers.
        if (listings != null) {
            // New offers are appended to the existing list, drawing on the same random source as
            // the listing lookup.
            MerchantOffers offers = this.m_6616_();
            MerchantOfferUtil.addOffersFromItemListings(offers, listings, this, f_19796_);
        }
    }

    @Override
    @Nullable
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor pLevel,
                                  @NotNull DifficultyInstance pDifficulty,
                                  @NotNull MobSpawnType pReason,
                                  @Nullable SpawnGroupData pSpawnData,
                                  @Nullable CompoundTag pDataTag) {
        // Only mobs finalized through this path get a random profession; others keep the RESOURCES
        // default until NBT loading replaces it.
        this.setProfession(UnrealMerchantProfession.pickRandom(f_19796_));
        return super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
    }

    public UnrealMerchantProfession getProfession() {
        return this.f_19804_.m_135370_(PROFESSION);
    }

    public void setProfession(UnrealMerchantProfession profession) {
        this.f_19804_.m_135381_(PROFESSION, profession);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registers the default profession, which m_7378_ overwrites when a saved mob loads.
        this.f_19804_.m_135372_(PROFESSION, UnrealMerchantProfession.RESOURCES);
    }

    @Override
    public void m_7380_(@NotNull CompoundTag compound) {
        super.m_7380_(compound);
        // Stored by enum name, so a renamed profession constant no longer matches on load and the
        // mob falls back to a random pick.
        compound.m_128359_("UnrealMerchantProfessionName", this.getProfession().name());
        this.saveStructurePos(compound);
        compound.m_128379_("DidTrade", this.didTrade);
    }

    @Override
    public void m_7378_(@NotNull CompoundTag compound) {
        super.m_7378_(compound);
        UnrealMerchantProfession variant = UnrealMerchantProfession.byName(compound.m_128461_("UnrealMerchantProfessionName"));
        // A name that byName cannot match yields null, and the mob gets a fresh random profession
        // instead of failing to load.
        if (variant == null) {
            ShdLogger.warn("failed to load unreal merchant profession -> picking new one");
            variant = UnrealMerchantProfession.pickRandom(f_19796_);
        }
        this.setProfession(variant);
        this.loadStructurePos(compound);
        this.didTrade = compound.m_128471_("DidTrade");
    }

    @Override
    public @NotNull InteractionResult m_6071_(@NotNull Player pPlayer, @NotNull InteractionHand pHand) {
        // Custom handling applies only while the mob is alive, not already trading and not
        // sleeping; otherwise the superclass handles the click.
        if (this.m_6084_() && !this.isTrading() && !this.m_5803_()) {
            // Sneaking players skip the knowledge check and get the superclass behaviour directly.
            if (pPlayer.m_36341_()) {
                return super.m_6071_(pPlayer, pHand);
            } else {
                // A player the priest is currently targeting cannot trade and gets the superclass
                // result.
                if (this.m_5448_() != null && this.m_5448_() == pPlayer) {
                    return super.m_6071_(pPlayer, pHand);
                } else {
                    // Knowledge level 6 gates trading; without it, the server side tells the
                    // player what is missing.
                    if (KnowledgeAccess.hasKnowledge(pPlayer, 6)) {
                        boolean flag = this.m_6616_().isEmpty();
                        // Trading opens only on the server side and only when at least one offer
                        // exists, yet the click still returns a handled result when the list is
                        // empty.
                        if (!flag && !this.m_9236_().f_46443_) {
                            this.startTrading(pPlayer);
                        }

                        return InteractionResult.m_19078_(this.m_9236_().f_46443_);
                    } else {
                        if (!this.m_9236_().m_5776_()) {
                            DisplayKnowledge.displayMissingKnowledgeToPlayer(pPlayer, 6);
                        }
                        return super.m_6071_(pPlayer, pHand);
                    }
                }
            }
        } else {
            return super.m_6071_(pPlayer, pHand);
        }
    }

    private void startTrading(Player pPlayer) {
        // The trading player must be set before the offer screen opens; the screen is titled with
        // the mob's display name and shows level 1.
        this.m_7189_(pPlayer);
        this.m_45301_(pPlayer, this.m_5446_(), 1);
    }

    @Override
    public void initStructureSpawnPos(BlockPos pos) {
        this.structurePos = pos;
    }

    @Override
    public BlockPos getStructureSpawnPos() {
        return this.structurePos;
    }

    @Override
    public boolean m_8023_() {
        // Kept when placed by a structure or after a trade was made.
        return this.structurePos != null || this.didTrade;
    }
}
