// Stand-in for GeckoLib 4: software.bernie.geckolib.model.DefaultedEntityGeoModel (only what the mod uses).
package software.bernie.geckolib.model;

public class DefaultedEntityGeoModel<T> {
}
