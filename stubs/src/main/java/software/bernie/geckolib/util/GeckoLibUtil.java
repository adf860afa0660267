// Stand-in for GeckoLib 4: software.bernie.geckolib.util.GeckoLibUtil (only what the mod uses).
package software.bernie.geckolib.util;

public class GeckoLibUtil {
}
