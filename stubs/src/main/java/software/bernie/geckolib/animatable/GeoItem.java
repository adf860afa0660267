// Stand-in for GeckoLib 4: software.bernie.geckolib.animatable.GeoItem (only what the mod uses).
package software.bernie.geckolib.animatable;

public interface GeoItem {
}
