// Stand-in for GeckoLib 4: software.bernie.geckolib.core.animation.AnimationController (only what the mod uses).
package software.bernie.geckolib.core.animation;

public class AnimationController<T> {
    public static class State {
    }
}
