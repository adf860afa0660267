package adbreak.shadowlands.network.packet;

import net.minecraft.network.FriendlyByteBuf;

/**
 * Base of the particle packets: a position written as three doubles. Subclasses write their own
 * fields after these and show the particles in handle.
 */
public abstract class BaseParticlePacket implements IPacket {
    protected final double posX;
    protected final double posY;
    protected final double posZ;

    public BaseParticlePacket(double posX, double posY, double posZ) {
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
    }

    public BaseParticlePacket(FriendlyByteBuf buf) {
        this(buf.readDouble(), buf.readDouble(), buf.readDouble());
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        buf.writeDouble(posX);
        buf.writeDouble(posY);
        buf.writeDouble(posZ);
    }
}
