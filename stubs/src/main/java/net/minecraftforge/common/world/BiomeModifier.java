// Stand-in for Forge 47: net.minecraftforge.common.world.BiomeModifier (only what the mod uses).
package net.minecraftforge.common.world;

public interface BiomeModifier {
}
