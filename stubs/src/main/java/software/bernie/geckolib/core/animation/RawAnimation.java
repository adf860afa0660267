// Stand-in for GeckoLib 4: software.bernie.geckolib.core.animation.RawAnimation (only what the mod uses).
package software.bernie.geckolib.core.animation;

public class RawAnimation {
}
