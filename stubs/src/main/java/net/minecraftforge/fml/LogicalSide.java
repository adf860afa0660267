// Stand-in for Forge 47: net.minecraftforge.fml.LogicalSide (only what the mod uses).
package net.minecraftforge.fml;

public enum LogicalSide {
    CLIENT, SERVER
}
