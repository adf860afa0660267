// Stand-in for GeckoLib 4: software.bernie.geckolib.core.animation.AnimationState (only what the mod uses).
package software.bernie.geckolib.core.animation;

public class AnimationState<T> {
}
