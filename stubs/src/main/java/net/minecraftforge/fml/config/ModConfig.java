// Stand-in for Forge 47: net.minecraftforge.fml.config.ModConfig (only what the mod uses).
package net.minecraftforge.fml.config;

public class ModConfig {
    public static class Type {
    }
}
