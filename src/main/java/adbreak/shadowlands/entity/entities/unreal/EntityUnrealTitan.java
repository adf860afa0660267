/*
 * Runs a flying ranged mob that, when told to make a ranged attack, either drops a small meteor
 * onto its target or fires it straight, and that carries a damage-absorbing shield held in synced
 * entity data. Three fields drive the shield cycle. A hit on a shielded mob drains the shield, and
 * depleting it starts shieldCooldown. The countdown in m_8024_ then restores the shield through
 * addShield. previousShieldCount makes each later shield slower to return and smaller. Spawn
 * finalization sets initialShieldRequired so that the first hit schedules the first shield, and
 * all four shield values go to and from saved data.
 */
package adbreak.shadowlands.entity.entities.unreal;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.base.UnrealBaseFlying;
import adbreak.shadowlands.entity.entities.goals.flying.UnrealTitanAttackGoal;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.entity.util.AnimationUtil;
import adbreak.shadowlands.entity.util.MeteorFallingDistance;
import adbreak.shadowlands.entity.util.MeteorFallingSpeed;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.entity.util.ProjectileUtil;
import adbreak.shadowlands.entity.util.SummonUtil;
import adbreak.shadowlands.entity.util.UnrealBossUtil;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.potion.ModEffects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityUnrealTitan extends UnrealBaseFlying implements GeoEntity, RangedAttackMob {
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Synced float for the shield's remaining points, registered with a default of 0 in m_8097_;
     * any value of 0 or below counts as no shield.
     */
    private static final EntityDataAccessor<Float> SHIELD_HEALTH = SynchedEntityData.m_135353_(EntityUnrealTitan.class, EntityDataSerializers.f_135029_);

    /**
     * Ticks until the next shield appears. Only positive values count down, while 0 and -1 both
     * mean no shield is pending.
     */
    private int shieldCooldown;

    /**
     * Number of shields broken so far. Each break lengthens the next cooldown's random range and
     * shrinks the next shield's random bonus.
     */
    private int previousShieldCount;
    /**
     * True from spawn finalization until the first hit, which then schedules the first shield.
     */
    private boolean initialShieldRequired;

    public EntityUnrealTitan(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21364_ = 40;

        this.regenerationDelay = 260;
        this.regenerationAmount = 2.0f;
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(4, new UnrealTitanAttackGoal<>(this));
        this.f_21345_.m_25352_(5, new MoveTowardsRestrictionGoal(this, 1.0D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        // Picks living targets that pass MobTypes.UNREAL_TARGET_SELECTOR, with a random check
        // interval of 10 and line of sight required.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, MobTypes.UNREAL_TARGET_SELECTOR));

    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        return new ShadowEnergyDrop(80, ShadowEnergyType.UNREAL);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(
                new AnimationController<>(this, "attackController", 0, (animationState) ->
                        AnimationUtil.attackAnimationPredicate(animationState, DefaultAnimations.ATTACK_SLAM)),
                DefaultAnimations.genericWalkIdleController(this)
        );
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animationCache;
    }

    @Override
    public void m_6504_(LivingEntity pTarget, float pVelocity) {
        this.startAttackAnimation();
        // Base damage of 30 goes through getDimensionBasedDamage against this target before the
        // meteor is built.
        shootMeteorAt(pTarget, 30.0f);
    }

    /**
     * If the meteor entity cannot be created, nothing is fired. Otherwise it falls from above when
     * canAttackFromAbove allows the short drop, and is shot straight at the target when it does
     * not.
     */
    private void shootMeteorAt(LivingEntity pTarget, float damageIn) {
        float damage = (float) getDimensionBasedDamage(damageIn, pTarget);
        ModEntities.createOpt(ModEntities.METEOR_UNREAL_SMALL, m_9236_()).ifPresent(meteor -> {
            if (ProjectileUtil.canAttackFromAbove(this, pTarget, MeteorFallingDistance.SHORT)) {
                ProjectileUtil.attackWithFallingMeteor(this, pTarget, meteor, MeteorFallingSpeed.REGULAR, MeteorFallingDistance.SHORT, damage);
            } else {
                ProjectileUtil.attackWithFireballProjectile(this, pTarget, meteor, damage);
            }
        });
    }

    @Override
    protected double damageMultiplierForNonUnreality() {
        return 0.9;
    }

    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.UNREAL_TITAN_AMBIENT.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return ModSounds.UNREAL_TITAN_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.UNREAL_TITAN_DEATH.get();
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Keys must match the ones read in m_7378_, and the shield state would reset on reload
        // without them.
        compound.m_128350_("ShieldHealth", this.getShieldHealth());
        compound.m_128405_("ShieldCooldown", this.shieldCooldown);
        compound.m_128405_("ShieldCount", this.previousShieldCount);
        compound.m_128379_("InitialShieldRequired", this.initialShieldRequired);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Keys missing from older data read as 0 or false, which gives no shield and an idle
        // cooldown.
        this.setShieldHealth(compound.m_128457_("ShieldHealth"));
        this.shieldCooldown = compound.m_128451_("ShieldCooldown");
        this.previousShieldCount = compound.m_128451_("ShieldCount");
        this.initialShieldRequired = compound.m_128471_("InitialShieldRequired");
    }

    @Override
    public boolean m_147207_(MobEffectInstance effectIn, @Nullable Entity pEntity) {
        // Every incoming effect first passes through UnrealBossUtil.weakenNegativeEffect, and only
        // the result reaches the parent.
        return super.m_147207_(UnrealBossUtil.weakenNegativeEffect(effectIn), pEntity);
    }

    @Override
    public void m_142687_(RemovalReason pReason) {
        super.m_142687_(pReason);
        // Summoning runs only for a kill and only on the server level.
        if (pReason == RemovalReason.KILLED && this.m_9236_() instanceof ServerLevel serverLevel) {
            // The bound is drawn again on each pass, and since each draw is below 4, at most three
            // shadows appear.
            for (int i = 0; i < this.f_19796_.m_188503_(4); i++) {
                SummonUtil.summonMobAtRandomPosition(serverLevel, ModEntities.UNREAL_SHADOW.get(),
                        this.m_20183_(), 4, 4);
            }
        }
    }

    @Override
    public int m_5792_() {
        return 1;
    }

    public boolean hasShield() {
        // Strictly positive, so a shield drained to exactly 0 no longer counts.
        return this.getShieldHealth() > 0.0f;
    }

    public float getShieldHealth() {
        return this.f_19804_.m_135370_(SHIELD_HEALTH);
    }

    public void setShieldHealth(float health) {
        this.f_19804_.m_135381_(SHIELD_HEALTH, health);
    }


    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(SHIELD_HEALTH, 0.0f);
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // The shield absorbs damage first, and only the overflow goes on to health. A hit that the
        // parent rejects leaves the shield as it was.
        boolean shielded = this.hasShield();
        float shieldHealth = this.getShieldHealth();
        // The shield value and count are copied before hurtShield changes them, so a rejected hit
        // can restore both.
        int shieldCount = this.previousShieldCount;
        if (shielded) {
            // A hit smaller than the shield leaves 0 here, and the parent is still called with
            // that 0.
            pAmount = hurtShield(pAmount);
        }
        if (this.initialShieldRequired) {
            // The first hit after spawning schedules the first shield 20, 40, 60, 80 or 100 ticks
            // later. This runs whether or not the hit lands, and it is not undone on rejection.
            this.shieldCooldown = 20 + (this.f_19796_.m_188503_(5) * 20);
            this.initialShieldRequired = false;
        }
        boolean hurt = super.m_6469_(pSource, pAmount);
        if (!hurt && shielded) {
            this.setShieldHealth(shieldHealth);
            this.previousShieldCount = shieldCount;
            // The rejected hit may have depleted the shield and started a cooldown, so the
            // cooldown is cancelled along with the restore. Example: shield 10, hit 25, then
            // rejection gives shield 10, count unchanged and cooldown -1.
            this.shieldCooldown = -1;
        }
        return hurt;
    }

    /**
     * Returns the damage left over after the shield. Example: shield 60 and hit 75 leave shield 0,
     * count 1, a cooldown of 240 plus 0 to 11 times 20 (240 to 460 ticks), and a return of 15.
     * Shield 60 and hit 20 leave shield 40 and a return of 0.
     */
    private float hurtShield(float pAmount) {
        // Get the remainder of the amount after subtracting
        float remainder = this.getShieldHealth() - pAmount;

        // Set the new health to the non-negative remainder
        this.setShieldHealth(Math.max(remainder, 0.0f));

        // If the remainder is zero or negative (i.e. the shield is now depleted), start the cooldown timer
        if (remainder <= 0.0f) {
            // Incremented before the cooldown is drawn, so the new count already widens this
            // shield's range.
            this.previousShieldCount++;
            this.shieldCooldown = 240 + (this.f_19796_.m_188503_(10 + (this.previousShieldCount * 2)) * 20); // 12 seconds + a random number of further seconds growing with the shield count
            // Negating the non-positive remainder turns it into the overflow that reaches health.
            return remainder * -1.0f;
        }
        return 0.0f;
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();
        // Only a positive cooldown is counted down, and reaching 0 adds the shield exactly once,
        // since addShield sets the cooldown to -1.
        if (this.shieldCooldown > 0) {
            this.shieldCooldown--;
            if (this.shieldCooldown == 0) {
                this.addShield();
            }
        }
    }

    private void addShield() {
        this.shieldCooldown = -1;
        // The random bound shrinks with each broken shield but never drops below 10, which keeps
        // the bound positive. Count 0 gives 60 to 119, count 3 gives 60 to 89, and count 5 or more
        // gives 60 to 69.
        float health = 60f + this.f_19796_.m_188503_(Math.max(10, 60 - (this.previousShieldCount * 10)));
        this.setShieldHealth(health);
    }
    
    @Override
    public @Nullable SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        SpawnGroupData spawnGroupData = super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
        // Set after the parent finishes, so the flag holds for whatever the parent produced.
        this.initialShieldRequired = true;
        return spawnGroupData;
    }

    @Override
    public boolean m_7327_(Entity pEntity) {
        boolean flag = super.m_7327_(pEntity);
        if (flag && pEntity instanceof LivingEntity livingEntity) {
            // Both effects are rolled independently and only after a successful hit. Unreal damage
            // has a 1 in 3 chance for 100 ticks at amplifier 1, and reality bound has a 1 in 4
            // chance for 100 ticks.
            if (this.f_19796_.m_188503_(3) == 0) {
                livingEntity.m_147207_(new MobEffectInstance(ModEffects.UNREAL_DAMAGE.get(), 100, 1), this);
            }
            if (this.f_19796_.m_188503_(4) == 0) {
                livingEntity.m_147207_(new MobEffectInstance(ModEffects.REALITY_BOUND.get(), 100), this);
            }
        }

        return flag;
    }

    @Override
    public boolean m_7301_(MobEffectInstance pEffectInstance) {
        boolean flag = super.m_7301_(pEffectInstance);
        if (flag) {
            MobEffect mobeffect = pEffectInstance.m_19544_();
            // Reality bound is refused even when the parent would accept it, while all other
            // effects follow the parent's answer.
            if (mobeffect == ModEffects.REALITY_BOUND.get()) {
                return false;
            }
        }

        return flag;
    }

    @Override
    public boolean m_8023_() {
        // True once the first-hit flag is cleared, which includes a titan never finalized through
        // m_6518_. Before that, the parent decides.
        return !this.initialShieldRequired || super.m_8023_();
    }
}
