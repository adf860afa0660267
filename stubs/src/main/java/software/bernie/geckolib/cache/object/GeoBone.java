// Stand-in for GeckoLib 4: software.bernie.geckolib.cache.object.GeoBone (only what the mod uses).
package software.bernie.geckolib.cache.object;

public class GeoBone {
    private final String name;

    public GeoBone(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
