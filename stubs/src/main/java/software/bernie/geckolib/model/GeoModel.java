// Stand-in for GeckoLib 4: software.bernie.geckolib.model.GeoModel (only what the mod uses).
package software.bernie.geckolib.model;

public class GeoModel<T> {
}
