// Stand-in for Forge 47: net.minecraftforge.network.IContainerFactory (only what the mod uses).
package net.minecraftforge.network;

public class IContainerFactory<T> {
}
