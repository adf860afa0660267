// Stand-in for GeckoLib 4: software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache (only what the mod uses).
package software.bernie.geckolib.core.animatable.instance;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableInstanceCache {
    public AnimatableInstanceCache(GeoAnimatable animatable) {
    }
}
