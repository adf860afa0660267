/*
 * Ice fangs whose hit deals 12 unreal damage and applies FREEZING_DAMAGE, and which play a
 * GeckoLib bite animation timed by getAnimationProgress. The controller is polled with the partial
 * tick and starts the bite once event 4 makes progress positive.
 */
package adbreak.shadowlands.entity.projectile.fangs;

import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.potion.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityIceFangs extends BaseFangsEntity implements GeoEntity {
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);

    public EntityIceFangs(EntityType<? extends BaseFangsEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected void attackEntity(LivingEntity target) {
        LivingEntity owner = getOwner();
        // Same target rules as the golden fangs: m_6084_ must hold and m_20147_ must not, and the
        // owner is never hit. If the owner's m_7307_ holds for the target, both the damage and the
        // effect are skipped.
        if (target.m_6084_() && !target.m_20147_() && target != owner) {
            if (owner == null) {
                target.m_6469_(ModDamageSources.forLevel(m_9236_()).getUnrealDamage(this), 12.0F);
            } else {
                if (owner.m_7307_(target)) {
                    return;
                }

                target.m_6469_(ModDamageSources.forLevel(m_9236_()).getUnrealDamage(this, owner), 12.0F);
            }

            // The duration is 40 plus 20 times m_188503_(5), and the amplifier is m_188503_(2);
            // both are drawn separately for each hit.
            target.m_147207_(new MobEffectInstance(ModEffects.FREEZING_DAMAGE.get(), 40 + f_19796_.m_188503_(5) * 20, f_19796_.m_188503_(2)), getOwner());
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A single controller with zero transition time; its predicate runs the bite check below.
        controllers.add(
                new AnimationController<>(this, "attackController", 0,
                        animationState -> attackAnimationPredicate(animationState, DefaultAnimations.ATTACK_BITE))
        );
    }

    /**
     * Progress stays 0 until event 4 arrives, and until then the controller is left alone. When
     * progress is positive and the controller is stopped, it is reset first so the bite plays from
     * its start. This happens again any time the controller is found stopped while progress is
     * above 0.
     */
    private PlayState attackAnimationPredicate(AnimationState<EntityIceFangs> state, RawAnimation animation) {
        float progress = state.getAnimatable().getAnimationProgress(state.getPartialTick());
        boolean isAttacking = progress > 0.0;

        if (isAttacking && state.getController().getAnimationState().equals(AnimationController.State.STOPPED)) {
            state.getController().forceAnimationReset();

            return state.setAndContinue(animation);
        }

        return PlayState.CONTINUE;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animationCache;
    }
}
