/*
 * Builds GeckoLib animation controllers and predicate helpers that choose among attack, spell,
 * charge, walk and idle animations from per-entity counters. It also registers Forge client
 * extensions that create a GeckoLib item or armor renderer on first use. The one-shot predicates
 * restart a given animation only while a counter (attack, ranged attack or spell ticks) is
 * positive and the controller has stopped. They always return CONTINUE. The walk/idle controllers,
 * each named "Walk", return STOP while an attack counter is positive, so no walk or idle animation
 * plays during an attack. Counters are only read here, through IAttackTimer, IRangeAttackAnimation
 * and ISpellCaster, and never changed.
 */
package adbreak.shadowlands.entity.util;

import adbreak.shadowlands.entity.entities.base.IFloatingRangedAttack;
import adbreak.shadowlands.entity.entities.base.IRangeAttackAnimation;
import adbreak.shadowlands.entity.entities.base.ISpellCaster;
import adbreak.shadowlands.entity.shared.IAttackTimer;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class AnimationUtil {

    /**
     * Meant as a controller predicate: a positive attack tick count marks an attack in progress.
     * The animation is restarted only once the controller is STOPPED, so an attack animation that
     * is still running is not cut off every frame. Example: ticks 5 and STOPPED resets and plays
     * it; ticks 5 while RUNNING leaves it alone; ticks 0 does nothing.
     */
    public static <T extends GeoEntity & IAttackTimer> PlayState attackAnimationPredicate(AnimationState<T> state, RawAnimation animation) {
        boolean isAttacking = state.getAnimatable().getAttackAnimationTick() > 0;
        if (isAttacking && state.getController().getAnimationState().equals(AnimationController.State.STOPPED) ) {
            // Clears the controller's current animation so that setting the same RawAnimation
            // again starts it over instead of being treated as unchanged.
            state.getController().forceAnimationReset();
            state.setAndContinue(animation);
        }
        // CONTINUE is returned even when no attack is active, so this predicate never stops its
        // own controller.
        return PlayState.CONTINUE;
    }

    /**
     * Transition length 0 means the switch happens with no blending. Walks only while moving and
     * not attacking; standing still or attacking gives STOP, so this controller shows no idle
     * pose.
     */
    public static <T extends GeoAnimatable & IAttackTimer> AnimationController<T> attackAwareWalkController(T animatable){
        return new AnimationController<>(animatable, "Walk", 0, (animationState) -> {
            boolean isAttacking = animationState.getAnimatable().getAttackAnimationTick() > 0;
            if (animationState.isMoving() && !isAttacking) {
                return animationState.setAndContinue(DefaultAnimations.WALK);
            }
            return PlayState.STOP;
        });
    }

    /**
     * Same attack gate as the walk-only controller, but a standing entity falls back to IDLE; STOP
     * happens only while the attack counter is positive.
     */
    public static <T extends GeoAnimatable & IAttackTimer> AnimationController<T> attackAwareWalkIdleController(T animatable){
        return new AnimationController<>(animatable, "Walk", 0, (animationState) -> {
            boolean isAttacking = animationState.getAnimatable().getAttackAnimationTick() > 0;
            if (!isAttacking){
                if (animationState.isMoving()) {
                    return animationState.setAndContinue(DefaultAnimations.WALK);
                }
                return animationState.setAndContinue(DefaultAnimations.IDLE);
            }
            return PlayState.STOP;
        });
    }

    /**
     * The renderer is created on the first getCustomRenderer call, not when the extension is
     * registered, and that instance is returned on every later call.
     */
    public static <T extends Item & GeoAnimatable> void addItemRenderer(Consumer<IClientItemExtensions> consumer, Supplier<GeoItemRenderer<T>> rendererSupplier) {
        consumer.accept(new IClientItemExtensions() {
            private GeoItemRenderer<T> renderer = null;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                if (this.renderer == null)
                    this.renderer = rendererSupplier.get();

                return this.renderer;
            }
        });
    }

    /**
     * Same lazy, cached creation as the item renderer, but for the armor model hook.
     */
    public static <T extends Item & GeoItem> void addArmorRenderer(Consumer<IClientItemExtensions> consumer, Supplier<GeoArmorRenderer<T>> rendererSupplier){
        consumer.accept(new IClientItemExtensions() {
            private GeoArmorRenderer<T> renderer;

            @NotNull
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                if (this.renderer == null)
                    this.renderer = rendererSupplier.get();

                // Runs on every request, so the one shared renderer is set up for the current
                // entity, stack and slot before it is handed back.
                this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);

                // The GeckoLib armor renderer is returned directly as the HumanoidModel used for
                // drawing.
                return this.renderer;
            }
        });
    }

    /**
     * Ranged counterpart of the melee predicate: restarts the animation only when the ranged tick
     * count is positive and the controller is STOPPED, and always returns CONTINUE.
     */
    public static <T extends GeoEntity & IRangeAttackAnimation> PlayState customRangedAttackAnimationPredicate(AnimationState<T> state, RawAnimation animation) {
        boolean isRangedAttacking = state.getAnimatable().getRangedAttackAnimationTick() > 0;
        if (isRangedAttacking && state.getController().getAnimationState().equals(AnimationController.State.STOPPED)) {
            state.getController().forceAnimationReset();
            state.setAndContinue(animation);
        }
        return PlayState.CONTINUE;
    }

    /**
     * Walk or idle unless the ranged attack counter is positive, in which case the controller
     * stops.
     */
    public static <T extends GeoEntity & IRangeAttackAnimation> AnimationController<T> customRangedWalkIdleController(T animatable){
        return new AnimationController<>(animatable, "Walk", 0, (animationState) -> {
            boolean isAttacking = animationState.getAnimatable().getRangedAttackAnimationTick() > 0;
            if (!isAttacking){
                if (animationState.isMoving()) {
                    return animationState.setAndContinue(DefaultAnimations.WALK);
                }
                return animationState.setAndContinue(DefaultAnimations.IDLE);
            }
            return PlayState.STOP;
        });
    }

    /**
     * Either counter being positive stops this controller. Example: melee ticks 0 and ranged ticks
     * 3 gives STOP; both 0 gives WALK when moving, else IDLE.
     */
    public static <T extends GeoAnimatable & IAttackTimer & IRangeAttackAnimation> AnimationController<T> customAttackAwareWalkIdleController(T animatable){
        return new AnimationController<>(animatable, "Walk", 0, (animationState) -> {
            boolean isAttacking = animationState.getAnimatable().getAttackAnimationTick() > 0
                    || animationState.getAnimatable().getRangedAttackAnimationTick() > 0;
            if (!isAttacking){
                if (animationState.isMoving()) {
                    return animationState.setAndContinue(DefaultAnimations.WALK);
                }
                return animationState.setAndContinue(DefaultAnimations.IDLE);
            }
            return PlayState.STOP;
        });
    }

    /**
     * Reads isChargedAttack from the captured animatable, the same object the controller is built
     * for. ATTACK_CHARGE is restarted each time the controller has stopped while the charge flag
     * is set; CONTINUE is always returned.
     */
    public static <T extends GeoAnimatable & IFloatingRangedAttack> AnimationController<T> floatingRangedChargeAttackAnimation(T animatable){
        return new AnimationController<>(animatable, "ChargeFloating", 0, (animationState) -> {
            if (animatable.isChargedAttack() && animationState.getController().getAnimationState().equals(AnimationController.State.STOPPED) ) {
                animationState.getController().forceAnimationReset();
                animationState.setAndContinue(DefaultAnimations.ATTACK_CHARGE);
            }
            return PlayState.CONTINUE;
        });
    }

    /**
     * Spell counterpart of the attack predicate: a positive spell tick count plus a STOPPED
     * controller resets it and starts the given animation.
     */
    public static <T extends GeoEntity & ISpellCaster> PlayState spellAnimationPredicate(AnimationState<T> state, RawAnimation animation) {
        boolean isUsingSpell = state.getAnimatable().getSpellTicks() > 0;
        if (isUsingSpell && state.getController().getAnimationState().equals(AnimationController.State.STOPPED) ) {
            state.getController().forceAnimationReset();
            state.setAndContinue(animation);
        }
        return PlayState.CONTINUE;
    }
}
