// Stand-in for GeckoLib 4: software.bernie.geckolib.GeckoLib (only what the mod uses).
package software.bernie.geckolib;

public class GeckoLib {
}
