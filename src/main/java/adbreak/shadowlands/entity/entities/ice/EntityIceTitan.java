/*
 * Defines an ice-type melee monster, animated with GeckoLib, whose strikes and the projectile hits
 * it takes can apply MIND_CONFUSION. Goals set up in m_8099_ bring it to a target. Each strike
 * runs through m_7327_, which starts the attack animation, deals damage based on an attribute, and
 * then either confuses the target or knocks it upward. m_6469_ cuts projectile damage before the
 * base class handles it, and may confuse the shooter. Two animation controllers, a slam attack and
 * a generic walk/idle, are served from one cache created with the entity.
 */
package adbreak.shadowlands.entity.entities.ice;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.entities.base.IceEntityBase;
import adbreak.shadowlands.entity.entities.goals.MeleeAttackTimedGoal;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.entity.util.AnimationUtil;
import adbreak.shadowlands.entity.util.DifficultyUtil;
import adbreak.shadowlands.entity.util.MobTypes;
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

public class EntityIceTitan extends IceEntityBase implements GeoEntity {

    public EntityIceTitan(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);

        this.f_21364_ = 8;
    }

    @Override
    protected void m_8099_() {
        // Priorities as given: floating (1) and the timed melee attack (2) come before strolling
        // (5) and looking around (6). The final 40 is passed to MeleeAttackTimedGoal unchanged.
        f_21345_.m_25352_(1, new FloatGoal(this));
        f_21345_.m_25352_(2, new MeleeAttackTimedGoal(this, 1.0, false, 40));
        f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        // Targeting goals go to f_21346_. Striking back at whatever hurt it (1) ranks above
        // picking a LivingEntity that passes MobTypes.ICE_TARGET_SELECTOR (3).
        f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false,
                MobTypes.ICE_TARGET_SELECTOR));
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        // Returns a new drop of 5 ICE energy on every call.
        return new ShadowEnergyDrop(5, ShadowEnergyType.ICE);
    }

    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.ICE_TITAN_AMBIENT.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return ModSounds.ICE_TITAN_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.ICE_TITAN_DEATH.get();
    }

    @Override
    public boolean m_7327_(Entity pEntity) {
        // The animation starts before damage is tried, so it plays even when the hit is rejected.
        startAttackAnimation();
        // Damage equals this entity's f_22281_ attribute value, narrowed to float.
        float f = (float)this.m_21133_(Attributes.f_22281_);

        boolean flag = pEntity.m_6469_(this.m_269291_().m_269333_(this), f);
        // Effects follow only a hit that landed, and each hit gets either confusion or knockback,
        // never both. A LivingEntity is confused (220 ticks, amplifier 1) when f_19796_.m_188503_
        // on DifficultyUtil.valueFor(this, 4, 3) returns 0. Every other landed hit, including any
        // hit on an entity that is not living, takes the knockback branch.
        if (flag) {
            // Either confuses the target or knocks it upwards
            if (pEntity instanceof LivingEntity && this.f_19796_.m_188503_(
                    DifficultyUtil.valueFor(this, 4, 3)) == 0) {
                ((LivingEntity)pEntity).m_147207_(new MobEffectInstance(ModEffects.MIND_CONFUSION.get(),
                        220, 1), this);
            }
            else {
                double d2;
                if (pEntity instanceof LivingEntity livingentity) {
                    d2 = livingentity.m_21133_(Attributes.f_22278_);
                } else {
                    d2 = 0.0D;
                }

                // The lift shrinks as the target's f_22278_ value grows. With 0.25, d1 is 0.75 and
                // about 0.3 is added to vertical velocity. Values of 1 or more give no lift, and
                // an entity that is not living gets the full 0.4.
                double d1 = Math.max(0.0D, 1.0D - d2);
                pEntity.m_20256_(pEntity.m_20184_().m_82520_(0.0D, (double)0.4F * d1, 0.0D));
                this.m_19970_(this, pEntity);
            }
        }

        // Plays whether or not the hit landed.
        this.m_5496_(SoundEvents.f_12057_, 1.0F, 1.0F);
        return flag;
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Projectiles deal reduced damage and may confuse the shooter
        boolean projectileDamage = pSource.m_269533_(DamageTypeTags.f_268524_);
        if (projectileDamage) {
            // Scaled before super is called, so the base class only sees the reduced amount: 10
            // becomes 6.
            pAmount *= 0.6f;
        }

        boolean flag = super.m_6469_(pSource,pAmount);
        // The shooter is confused only if the hit was accepted, the source has the projectile tag,
        // m_7639_ is a LivingEntity, and the m_188503_ draw on DifficultyUtil.valueFor(this, 5, 3)
        // gives 0. The effect lasts 140 ticks at amplifier 1.
        if (flag && projectileDamage && pSource.m_7639_() instanceof LivingEntity livingEntity && f_19796_.m_188503_(
                DifficultyUtil.valueFor(this, 5, 3)) == 0) {
            livingEntity.m_147207_(new MobEffectInstance(ModEffects.MIND_CONFUSION.get(), 140, 1), this);
        }
        return flag;
    }

    @Override
    protected int m_7302_(int pAir) {
        // Returns the value it receives unchanged and does not call the base class.
        return pAir;
    }

    @Override
    protected void onAttackAnimationTickSet() {
        // The same sound m_7327_ plays after every strike.
        this.m_5496_(SoundEvents.f_12057_, 1.0F, 1.0F);
    }

//#region Animations

    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // attackController has a 0-tick transition and passes each state to
        // AnimationUtil.attackAnimationPredicate with the slam animation. Walking and idling come
        // from GeckoLib's generic controller.
        controllers.add(
                new AnimationController<>(this, "attackController", 0, animationState ->
                        AnimationUtil.attackAnimationPredicate(animationState, DefaultAnimations.ATTACK_SLAM)),
                DefaultAnimations.genericWalkIdleController(this)
        );
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        // Always the single cache made in the field initializer, so animation state stays with
        // this entity across calls.
        return animationCache;
    }

//#endregion
}
