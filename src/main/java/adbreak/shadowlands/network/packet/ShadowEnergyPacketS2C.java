/*
 * Sends a shadow energy amount and an infinite flag from server to client, where a client-only
 * handler receives both on the main thread.
 */
package adbreak.shadowlands.network.packet;

import adbreak.shadowlands.client.network.ShadowEnergyPkgHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class ShadowEnergyPacketS2C implements IPacket{

    private final int shadowEnergy;
    private final boolean infinite;

    public ShadowEnergyPacketS2C(int shadowEnergy, boolean infinite){
        this.shadowEnergy = shadowEnergy;
        this.infinite = infinite;
    }

    /**
     * Five bytes in total: a 4-byte int, then a 1-byte boolean, in the same order toBytes writes
     * them.
     */
    public ShadowEnergyPacketS2C(FriendlyByteBuf buf) {
        this.shadowEnergy = buf.readInt();
        this.infinite = buf.readBoolean();
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(shadowEnergy);
        buf.writeBoolean(infinite);
    }

    @Override
    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        // On any dist other than the client the inner runnable is never produced, so the client
        // handler class stays unloaded there.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () ->
                () -> ShadowEnergyPkgHandler.onClient(shadowEnergy, infinite)));
        return true;
    }
}
