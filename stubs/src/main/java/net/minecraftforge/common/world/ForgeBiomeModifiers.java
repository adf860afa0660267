// Stand-in for Forge 47: net.minecraftforge.common.world.ForgeBiomeModifiers (only what the mod uses).
package net.minecraftforge.common.world;

public class ForgeBiomeModifiers {
    public static class AddFeaturesBiomeModifier {
    }
    public static class AddSpawnsBiomeModifier {
    }
}
