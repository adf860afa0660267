/*
 * Defines a GeckoLib-animated melee monster. Each hit it lands either inflicts MIND_CONFUSION or
 * knocks the target upward. It takes 60% damage from sources tagged DamageTypeTags.f_268524_ and
 * may confuse the living entity behind such hits. Its melee goal is MeleeAttackTimedGoal with 40.
 * startAttackAnimation and onAttackAnimationTickSet are hooks of DepthsEntityBase, and the
 * attackController plays ATTACK_SLAM through AnimationUtil.
 */
package adbreak.shadowlands.entity.entities.depths;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.entities.base.DepthsEntityBase;
import adbreak.shadowlands.entity.entities.goals.MeleeAttackTimedGoal;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.entity.util.AnimationUtil;
import adbreak.shadowlands.entity.util.DifficultyUtil;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.potion.ModEffects;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityDepthsTitan extends DepthsEntityBase implements GeoEntity {

    public EntityDepthsTitan(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21364_ = 6;
    }

    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // Uses the timed melee goal with 40 rather than the plain MeleeAttackGoal. Unlike the
        // skeleton's, HurtByTargetGoal here is not configured with m_26044_.
        this.f_21345_.m_25352_(2, new MeleeAttackTimedGoal(this, 1.0d, false, 40));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8d));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0f));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        return new ShadowEnergyDrop(8, ShadowEnergyType.DEPTHS);
    }

    protected SoundEvent m_7515_() {
        return ModSounds.DEPTHS_TITAN_AMBIENT.get();
    }

    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return ModSounds.DEPTHS_TITAN_HURT.get();
    }

    protected SoundEvent m_5592_() {
        return ModSounds.DEPTHS_TITAN_DEATH.get();
    }

    @Override
    public boolean m_7327_(Entity pEntity) {
        // The animation starts before the damage call, so both the slam and the sound at the end
        // play even when the hit is refused and false is returned.
        startAttackAnimation();

        float damage = (float) this.m_21133_(Attributes.f_22281_);
        boolean hurt = pEntity.m_6469_(m_269291_().m_269333_(this), damage);

        if (hurt) {
            // A landed hit on a living target inflicts 180 ticks of MIND_CONFUSION at amplifier 0
            // when f_19796_.m_188503_ rolls 0 below the bound from DifficultyUtil.valueFor(this,
            // 6, 4). Every other landed hit, including every hit on a non-living entity, takes the
            // knockback branch, so confusion and knockback are never applied together.
            if (pEntity instanceof LivingEntity && f_19796_.m_188503_(DifficultyUtil.valueFor(this, 6, 4)) == 0) {
                ((LivingEntity) pEntity).m_147207_(new MobEffectInstance(ModEffects.MIND_CONFUSION.get(), 180, 0), this);
            }
            else {
                // Knock the target upwards, scaled by its knockback resistance
                double knockbackResistance = pEntity instanceof LivingEntity livingentity ? livingentity.m_21133_(Attributes.f_22278_) : 0.0D;
                // Example: a resistance of 0.25 gives a factor of 0.75 and an upward boost of 0.3.
                // A resistance of 1 or more clamps the factor to 0, so only m_19970_ acts, while
                // non-living targets get the full 0.4.
                double knockbackFactor = Math.max(0.0D, 1.0D - knockbackResistance);
                pEntity.m_20256_(pEntity.m_20184_().m_82520_(0.0D, 0.4F * knockbackFactor, 0.0D));
                m_19970_(this, pEntity);
            }
        }

        this.m_5496_(SoundEvents.f_12057_, 1f, 1f);
        return hurt;
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Damage tagged DamageTypeTags.f_268524_ is cut to 60% before super applies it; for
        // example, 10 becomes 6. The flag is kept so the confusion roll below follows only such
        // hits.
        boolean projectileDamage = pSource.m_269533_(DamageTypeTags.f_268524_);
        if (projectileDamage) {
            pAmount *= 0.6f;
        }

        boolean hurt = super.m_6469_(pSource, pAmount);

        if (hurt && projectileDamage) {
            // When pSource.m_7639_() is living, a roll of 0 below DifficultyUtil.valueFor(this, 5,
            // 3) confuses it. The effect lasts 100 ticks at amplifier 1: shorter but stronger than
            // the melee version.
            if (pSource.m_7639_() instanceof LivingEntity livingTarget && f_19796_.m_188503_(DifficultyUtil.valueFor(this, 5, 3)) == 0) {
                livingTarget.m_147207_(new MobEffectInstance(ModEffects.MIND_CONFUSION.get(), 100, 1), this);
            }
        }

        return hurt;
    }

    // Air supply does not recover
    protected int m_7302_(int pCurrentAir) {
        return pCurrentAir;
    }

    @Override
    protected void onAttackAnimationTickSet() {
        // Plays the same sound that m_7327_ plays on each attack whenever DepthsEntityBase calls
        // this hook.
        this.m_5496_(SoundEvents.f_12057_, 1f, 1f);
    }

    /**
     * One cache per entity, built from this in the field initializer and returned by
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The attackController has a transition length of 0 and defers to
        // AnimationUtil.attackAnimationPredicate with ATTACK_SLAM. The generic walk/idle
        // controller is registered alongside it.
        controllers.add(new AnimationController<>(this, "attackController", 0,
                (animationState) -> AnimationUtil.attackAnimationPredicate(animationState, DefaultAnimations.ATTACK_SLAM)));
        controllers.add(DefaultAnimations.genericWalkIdleController(this));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animationCache;
    }
}
