/*
 * Defines a tameable flying mage guard that attacks at range, regenerates slowly and limits how
 * often it can teleport. EntityNeutralTamable supplies the owner, sitting, anger and interaction
 * logic, and this class fills in its hooks: a MAGE_EYE tames it without a random roll and without
 * being used up, and items tagged SHADOW_ENERGY_FOODS heal it by their stored energy.
 * teleportDelay is the state shared with RangedWithTeleportAttackGoal through ITeleportGoal:
 * setTeleportDelay arms it, m_8107_ counts it down and canTeleportByGoal opens at zero.
 */
package adbreak.shadowlands.entity.entities.tamed;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.entity.entities.base.ITeleportGoal;
import adbreak.shadowlands.entity.entities.goals.RangedWithTeleportAttackGoal;
import adbreak.shadowlands.entity.projectile.MageGuardProjectile;
import adbreak.shadowlands.entity.projectile.scepter.MageScepterProjectile;
import adbreak.shadowlands.entity.projectile.scepter.PushingScepterProjectile;
import adbreak.shadowlands.entity.shared.IDropShadowEnergy;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.entity.util.ProjectileUtil;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.base.IEnergyItem;
import adbreak.shadowlands.util.ShdLogger;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class EntityMageGuardTamed extends EntityNeutralTamable implements RangedAttackMob, ITeleportGoal, IDropShadowEnergy {
    /**
     * Cooldown in ticks before another teleport; it is saved with the entity under TeleportDelay,
     * so it survives reloads.
     */
    private int teleportDelay;

    /**
     * m_8107_ heals only on ticks where f_19797_ is a multiple of this, so at ticks 300, 600, 900
     * and so on.
     */
    private static final int regenerationDelay = 300;
    private static final float regenerationAmount = 1.f;

    public EntityMageGuardTamed(EntityType<? extends EntityNeutralTamable> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21342_ = new FlyingMoveControl(this, 20, true);
        this.f_21364_ = 1;
    }

    @Override
    protected PathNavigation m_6037_(Level pLevel) {
        FlyingPathNavigation flyingpathnavigation = new FlyingPathNavigation(this, pLevel);
        flyingpathnavigation.m_26440_(false);
        flyingpathnavigation.m_7008_(true);
        flyingpathnavigation.m_26443_(true);
        return flyingpathnavigation;
    }

    @Override
    protected void m_7840_(double pY, boolean pOnGround, BlockState pState, BlockPos pPos) {}

    @Override
    public void m_7023_(Vec3 pTravelVector) {
        // When m_6109_ is false the travel vector is ignored, but m_267651_ at the end still runs.
        if (this.m_6109_()) {
            // Both fluid branches apply the vector with a fixed 0.02 factor, then scale motion
            // down, by 0.8 here and 0.5 in the next branch.
            if (this.m_20069_()) {
                this.m_19920_(0.02F, pTravelVector);
                this.m_6478_(MoverType.SELF, this.m_20184_());
                this.m_20256_(this.m_20184_().m_82490_(0.800000011920929D));
            } else if (this.m_20077_()) {
                this.m_19920_(0.02F, pTravelVector);
                this.m_6478_(MoverType.SELF, this.m_20184_());
                this.m_20256_(this.m_20184_().m_82490_(0.5D));
            } else {
                BlockPos ground = this.m_20099_();
                float friction = 0.91F;

                if (this.m_20096_()) {
                    friction = this.m_9236_().m_8055_(ground).getFriction(this.m_9236_(), ground, this) * 0.91F;
                }

                // A block friction of 0.6 gives 0.6 * 0.91 = 0.546, whose cube is this constant,
                // so speedFactor is 1; a friction of 0.98 gives 0.8918 and a factor near 0.23.
                float speedFactor = 0.16277137F / (friction * friction * friction);
                friction = 0.91F;
                if (this.m_20096_()) {
                    friction = this.m_9236_().m_8055_(ground).getFriction(this.m_9236_(), ground, this) * 0.91F;
                }

                // Ground acceleration is 0.1 * speedFactor and airborne acceleration 0.02; the
                // motion then keeps the friction fraction, 0.91 off the ground.
                this.m_19920_(this.m_20096_() ? 0.1F * speedFactor : 0.02F, pTravelVector);
                this.m_6478_(MoverType.SELF, this.m_20184_());
                this.m_20256_(this.m_20184_().m_82490_(friction));
            }
        }

        this.m_267651_(false);
    }

    public boolean m_6147_() {
        return false;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        if(this.m_21223_() < this.m_21233_() && this.f_19797_ % regenerationDelay == 0) {
            this.m_5634_(regenerationAmount);
        }

        // Stops at zero, the value canTeleportByGoal accepts.
        if(teleportDelay > 0) teleportDelay--;
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        return new ShadowEnergyDrop(10, ShadowEnergyType.SHADOW);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();

        // Added after the base goals at priority 2, the same priority the base gives
        // SitWhenOrderedToGoal.
        this.f_21345_.m_25352_(2, new RangedWithTeleportAttackGoal<>(this, 1.d, 70, 90, 15f, 6));

    }

    //region TamableEntity
    @Override
    public boolean m_6898_(ItemStack pStack) {
        Item item = pStack.m_41720_();
        // Both m_41472_ and the SHADOW_ENERGY_FOODS tag are required; the base class uses this
        // test to decide whether an owner's click feeds.
        return item.m_41472_() && pStack.m_204117_(ModItemTags.SHADOW_ENERGY_FOODS);
    }

    @Override
    protected float getHealAmount(ItemStack itemstack) {
        float minHeal = 0.5f;
        if(itemstack.m_41720_() instanceof IEnergyItem energyItem) {
            // Energy divided by 5 with a floor of 0.5: energy 10 heals 2.0, while energy 1 gives
            // 0.2, raised to 0.5.
            return Math.max(minHeal, ((float) energyItem.getEnergy(itemstack)/5f));
        }
        // A tagged item that is not an IEnergyItem still heals the minimum, with a warning naming
        // the stack.
        ShdLogger.warn("invalid tag for SHADOW_ENERGY_FOODS: %s is not IEnergyItem - returning heal amount %s".formatted(itemstack, minHeal));

        return minHeal;
    }

    @Override
    protected boolean isTamingItem(ItemStack itemstack) {
        return itemstack.m_150930_(ModItems.MAGE_EYE.get());
    }

    @Override
    protected boolean shouldTame(RandomSource random, ItemStack tamingItem) {
        // Taming succeeds on every use unless the Forge tame event in the base class blocks it.
        return true;
    }

    @Override
    protected boolean consumeTamingItem(ItemStack itemstack) {
        // Returning false leaves the MAGE_EYE in the player's hand after taming.
        return false;
    }

    @Override
    public boolean m_8023_() {
        return true;
    }
    //endregion

    //region entity data
    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128405_("TeleportDelay", this.teleportDelay);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);

        this.teleportDelay = pCompound.m_128451_("TeleportDelay");
    }
    //endregion

    //region RangedAttackMob
    @Override
    public void m_6504_(LivingEntity pTarget, float pVelocity) {
        // Targets nearer than 7 get a pushing projectile at 8.0. Otherwise m_188503_(5) == 0 picks
        // a scepter projectile with percentual damage at 16.0, and any other roll fires a
        // MageGuardProjectile at 14.
        if(pTarget.m_20270_(this) < 7.d) {
            ProjectileUtil.attackWithScepterProjectile(this, pTarget, new PushingScepterProjectile(this, this.m_9236_()), 8.d);
        } else if(this.f_19796_.m_188503_(5) == 0) {
            var projectile = new MageScepterProjectile(this, this.m_9236_());
            projectile.setAddPercentualDamage(true);
            ProjectileUtil.attackWithScepterProjectile(this, pTarget, projectile, 16.d);
        } else {
            ProjectileUtil.attackWithFireballProjectile(this, pTarget, new MageGuardProjectile(this, this.m_9236_()), 14.f);
        }
    }
    //endregion

    //region Sound
    @Override
    protected float m_6121_() {
        return 0.5F;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11919_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11920_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_11921_;
    }
    //endregion

    @Override
    public boolean canTeleportByGoal(LivingEntity teleportDestination) {
        return this.teleportDelay <= 0;
    }
    @Override
    public void setTeleportDelay() {
        // With r from m_188503_(6), the delay is (4 + r) * 20: r = 0 gives 80 and r = 2 gives 120.
        this.teleportDelay = (4 + this.f_19796_.m_188503_(6)) * 20;
    }
}
