// Stand-in for Forge 47: net.minecraftforge.common.capabilities.Capability (only what the mod uses).
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
