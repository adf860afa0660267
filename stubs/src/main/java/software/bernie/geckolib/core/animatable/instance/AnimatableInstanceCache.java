// Stand-in for GeckoLib 4: software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache (only what the mod uses).
package software.bernie.geckolib.core.animatable.instance;

public class AnimatableInstanceCache {
}
