/*
 * Gives the client the position of the mob that the boss turned. handle queues work onto the main
 * thread, and there, on a physical client only, the position goes to
 * IceBossSetTargetParticleHandler.
 */
package adbreak.shadowlands.network.packet;

import adbreak.shadowlands.client.network.IceBossSetTargetParticleHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * Particles over a mob that the unreal ice boss has turned against its target.
 */
public class IceBossSetTargetParticlePacketS2C extends BaseParticlePacket {

    public IceBossSetTargetParticlePacketS2C(double posX, double posY, double posZ) {
        super(posX, posY, posZ);
    }

    public IceBossSetTargetParticlePacketS2C(FriendlyByteBuf buf) {
        super(buf);
    }

    @Override
    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        // unsafeRunWhenOn takes a supplier of a Runnable, so on a dedicated server the handler is
        // never looked up.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () ->
                () -> IceBossSetTargetParticleHandler.onClient(posX, posY, posZ)));
        return true;
    }
}
