// Stand-in for Forge 47: net.minecraftforge.network.NetworkRegistry (only what the mod uses).
package net.minecraftforge.network;

public class NetworkRegistry {
}
