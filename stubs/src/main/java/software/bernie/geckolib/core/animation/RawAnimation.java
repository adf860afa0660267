// Stand-in for GeckoLib 4: software.bernie.geckolib.core.animation.RawAnimation (only what the mod uses).
package software.bernie.geckolib.core.animation;

public final class RawAnimation {
    private RawAnimation() {
    }

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation thenPlay(String animationName) {
        return this;
    }

    public RawAnimation thenLoop(String animationName) {
        return this;
    }
}
