// Stand-in for GeckoLib 4: software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer (only what the mod uses).
package software.bernie.geckolib.renderer.layer;

public class AutoGlowingGeoLayer {
}
