// Stand-in for GeckoLib 4: software.bernie.geckolib.core.animation.AnimationController (only what the mod uses).
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

// Never ticked: it plays nothing and stays stopped.
public class AnimationController<T extends GeoAnimatable> {
    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
    }

    public void setAnimation(RawAnimation rawAnimation) {
    }

    public void forceAnimationReset() {
    }

    public State getAnimationState() {
        return State.STOPPED;
    }

    public enum State {
        STOPPED
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
