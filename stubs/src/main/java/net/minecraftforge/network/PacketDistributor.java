// Stand-in for Forge 47: net.minecraftforge.network.PacketDistributor (only what the mod uses).
package net.minecraftforge.network;

public class PacketDistributor {
    public static class TargetPoint {
    }
}
