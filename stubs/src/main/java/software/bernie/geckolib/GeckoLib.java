// Stand-in for GeckoLib 4: software.bernie.geckolib.GeckoLib (only what the mod uses).
package software.bernie.geckolib;

public final class GeckoLib {
    private GeckoLib() {
    }

    public static void initialize() {
    }
}
