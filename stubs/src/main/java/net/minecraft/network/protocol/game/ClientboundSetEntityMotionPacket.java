// Stand-in for Minecraft 1.20.1: net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket (only what the mod uses).
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.phys.Vec3;

public class ClientboundSetEntityMotionPacket implements Packet<ClientGamePacketListener> {
    public ClientboundSetEntityMotionPacket(int id, Vec3 motion) {
    }
}
