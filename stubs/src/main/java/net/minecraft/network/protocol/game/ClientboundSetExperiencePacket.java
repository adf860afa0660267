// Stand-in for Minecraft 1.20.1: net.minecraft.network.protocol.game.ClientboundSetExperiencePacket (only what the mod uses).
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public class ClientboundSetExperiencePacket implements Packet<ClientGamePacketListener> {
    public ClientboundSetExperiencePacket(float progress, int total, int level) {
    }
}
