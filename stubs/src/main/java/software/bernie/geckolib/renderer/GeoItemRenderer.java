// Stand-in for GeckoLib 4: software.bernie.geckolib.renderer.GeoItemRenderer (only what the mod uses).
package software.bernie.geckolib.renderer;

public class GeoItemRenderer<T> {
}
