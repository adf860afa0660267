/*
 * Server-to-client particle packet that adds a hit count to the inherited position. It passes the
 * position and the count to a client-only handler on the main thread.
 */
package adbreak.shadowlands.network.packet;

import adbreak.shadowlands.client.network.CurseSwordParticleHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class CurseSwordParticlePacketS2C extends BaseParticlePacket{

    private final int hitsTaken;
    public CurseSwordParticlePacketS2C(double posX, double posY, double posZ, int hitsTaken) {
        super(posX, posY, posZ);
        this.hitsTaken = hitsTaken;
    }

    /**
     * The parent constructor consumes the position bytes first, so hitsTaken must be read after it
     * to match toBytes.
     */
    public CurseSwordParticlePacketS2C(FriendlyByteBuf buf) {
        super(buf);
        this.hitsTaken = buf.readInt();
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        super.toBytes(buf);
        // Appended after the parent's fields, adding 4 bytes after whatever BaseParticlePacket
        // writes.
        buf.writeInt(hitsTaken);
    }

    @Override
    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () ->
                        () -> CurseSwordParticleHandler.onClient(posX, posY, posZ, hitsTaken)));
        return true;
    }
}
