// Stand-in for Forge 47: net.minecraftforge.fml.ModList (only what the mod uses).
package net.minecraftforge.fml;

public class ModList {
}
