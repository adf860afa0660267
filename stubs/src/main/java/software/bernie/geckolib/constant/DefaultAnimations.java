// Stand-in for GeckoLib 4: software.bernie.geckolib.constant.DefaultAnimations (only what the mod uses).
package software.bernie.geckolib.constant;

public class DefaultAnimations {
}
