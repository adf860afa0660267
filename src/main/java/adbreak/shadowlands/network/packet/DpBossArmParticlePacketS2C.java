/*
 * Carries a position from server to client. BaseParticlePacket reads and writes it as three
 * doubles. handle queues the display onto the main thread, and only a physical client then passes
 * the position to DpBossArmParticleHandler.
 */
package adbreak.shadowlands.network.packet;

import adbreak.shadowlands.client.network.DpBossArmParticleHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * Particles over the area that a depths boss arm is about to strike.
 */
public class DpBossArmParticlePacketS2C extends BaseParticlePacket {

    public DpBossArmParticlePacketS2C(double posX, double posY, double posZ) {
        super(posX, posY, posZ);
    }

    public DpBossArmParticlePacketS2C(FriendlyByteBuf buf) {
        super(buf);
    }

    @Override
    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        // The inner supplier means the client-only handler class is only reached on the client; a
        // dedicated server runs nothing.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () ->
                () -> DpBossArmParticleHandler.onClient(posX, posY, posZ)));
        return true;
    }
}
