// Stand-in for Minecraft 1.20.1: net.minecraft.network.protocol.game.ClientboundAddEntityPacket (only what the mod uses).
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class ClientboundAddEntityPacket implements Packet<ClientGamePacketListener> {
    private final int data;

    /**
     * Entity ignored; the game copies its id and position.
     */
    public ClientboundAddEntityPacket(Entity entity, int data) {
        this.data = data;
    }

    public ClientboundAddEntityPacket(Entity entity) {
        this(entity, 0);
    }

    public int m_131509_() {
        return data;
    }
}
