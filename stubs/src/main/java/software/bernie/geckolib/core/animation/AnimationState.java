// Stand-in for GeckoLib 4: software.bernie.geckolib.core.animation.AnimationState (only what the mod uses).
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationState<T extends GeoAnimatable> {
    private final T animatable;
    private final float partialTick;
    private final boolean isMoving;
    private final AnimationController<T> controller;

    /**
     * Takes the controller here, while GeckoLib's constructor takes limb swing values instead and
     * gets its controller through withController.
     */
    public AnimationState(T animatable, float partialTick, boolean isMoving, AnimationController<T> controller) {
        this.animatable = animatable;
        this.partialTick = partialTick;
        this.isMoving = isMoving;
        this.controller = controller;
    }

    public T getAnimatable() {
        return animatable;
    }

    public float getPartialTick() {
        return partialTick;
    }

    public boolean isMoving() {
        return isMoving;
    }

    public AnimationController<T> getController() {
        return controller;
    }

    public PlayState setAndContinue(RawAnimation animation) {
        controller.setAnimation(animation);
        return PlayState.CONTINUE;
    }
}
