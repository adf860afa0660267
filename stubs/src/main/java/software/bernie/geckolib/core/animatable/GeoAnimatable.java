// Stand-in for GeckoLib 4: software.bernie.geckolib.core.animatable.GeoAnimatable (only what the mod uses).
package software.bernie.geckolib.core.animatable;

public interface GeoAnimatable {
}
