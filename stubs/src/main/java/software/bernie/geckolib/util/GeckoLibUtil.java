// Stand-in for GeckoLib 4: software.bernie.geckolib.util.GeckoLibUtil (only what the mod uses).
package software.bernie.geckolib.util;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;

public final class GeckoLibUtil {
    private GeckoLibUtil() {
    }

    public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) {
        // GeckoLib picks singleton or instanced caches; this doesn't.
        return new AnimatableInstanceCache(animatable);
    }
}
