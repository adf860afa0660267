// Stand-in for GeckoLib 4: software.bernie.geckolib.constant.DefaultAnimations (only what the mod uses).
package software.bernie.geckolib.constant;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public final class DefaultAnimations {
    /**
     * In these stubs RawAnimation keeps no animation name, so every constant here is empty, unlike
     * GeckoLib's, which hold the named stages.
     */
    public static final RawAnimation IDLE = RawAnimation.begin().thenLoop("misc.idle");
    public static final RawAnimation WALK = RawAnimation.begin().thenLoop("move.walk");
    public static final RawAnimation FLY = RawAnimation.begin().thenLoop("move.fly");
    public static final RawAnimation ATTACK_BITE = RawAnimation.begin().thenPlay("attack.bite");
    public static final RawAnimation ATTACK_CAST = RawAnimation.begin().thenPlay("attack.cast");
    public static final RawAnimation ATTACK_CHARGE = RawAnimation.begin().thenPlay("attack.charge");
    public static final RawAnimation ATTACK_SHOOT = RawAnimation.begin().thenPlay("attack.shoot");
    public static final RawAnimation ATTACK_SLAM = RawAnimation.begin().thenPlay("attack.slam");
    public static final RawAnimation ATTACK_SWING = RawAnimation.begin().thenPlay("attack.swing");
    public static final RawAnimation ATTACK_THROW = RawAnimation.begin().thenPlay("attack.throw");

    private DefaultAnimations() {
    }

    public static <T extends GeoAnimatable> AnimationController<T> genericIdleController(T animatable) {
        return new AnimationController<>(animatable, "Idle", 10, state -> state.setAndContinue(IDLE));
    }

    public static <T extends GeoAnimatable> AnimationController<T> genericWalkController(T animatable) {
        return new AnimationController<>(animatable, "Walk", 0, state -> state.isMoving() ? state.setAndContinue(WALK) : PlayState.STOP);
    }

    public static <T extends GeoAnimatable> AnimationController<T> genericWalkIdleController(T animatable) {
        return new AnimationController<>(animatable, "Walk/Idle", 0, state -> state.setAndContinue(state.isMoving() ? WALK : IDLE));
    }

    public static <T extends GeoAnimatable> AnimationController<T> genericFlyController(T animatable) {
        return new AnimationController<>(animatable, "Fly", 0, state -> state.setAndContinue(FLY));
    }
}
