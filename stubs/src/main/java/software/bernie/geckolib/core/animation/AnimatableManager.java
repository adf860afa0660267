// Stand-in for GeckoLib 4: software.bernie.geckolib.core.animation.AnimatableManager (only what the mod uses).
package software.bernie.geckolib.core.animation;

public class AnimatableManager {
    public static class ControllerRegistrar {
    }
}
