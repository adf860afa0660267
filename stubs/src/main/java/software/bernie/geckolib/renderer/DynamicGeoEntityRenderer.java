// Stand-in for GeckoLib 4: software.bernie.geckolib.renderer.DynamicGeoEntityRenderer (only what the mod uses).
package software.bernie.geckolib.renderer;

public class DynamicGeoEntityRenderer<T> {
}
