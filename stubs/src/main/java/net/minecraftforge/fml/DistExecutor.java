// Stand-in for Forge 47: net.minecraftforge.fml.DistExecutor (only what the mod uses).
package net.minecraftforge.fml;

public class DistExecutor {
}
