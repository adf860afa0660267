// Stand-in for Forge 47: net.minecraftforge.registries.ForgeRegistries (only what the mod uses).
package net.minecraftforge.registries;

public class ForgeRegistries {
    public static class Keys {
    }
}
