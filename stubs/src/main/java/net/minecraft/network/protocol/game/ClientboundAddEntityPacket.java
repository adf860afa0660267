// Stand-in for Minecraft 1.20.1: net.minecraft.network.protocol.game.ClientboundAddEntityPacket (only what the mod uses).
package net.minecraft.network.protocol.game;

public class ClientboundAddEntityPacket {
}
