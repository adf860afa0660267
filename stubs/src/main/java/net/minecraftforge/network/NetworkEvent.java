// Stand-in for Forge 47: net.minecraftforge.network.NetworkEvent (only what the mod uses).
package net.minecraftforge.network;

public class NetworkEvent {
    public static class Context {
    }
}
