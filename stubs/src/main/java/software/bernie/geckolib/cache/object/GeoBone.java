// Stand-in for GeckoLib 4: software.bernie.geckolib.cache.object.GeoBone (only what the mod uses).
package software.bernie.geckolib.cache.object;

public class GeoBone {
}
