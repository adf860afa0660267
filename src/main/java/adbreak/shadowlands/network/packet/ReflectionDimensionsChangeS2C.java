/*
 * Tells clients that an entity's scale changed, identifying the entity by its int id. Both values
 * go to a client-only handler on the main thread.
 */
package adbreak.shadowlands.network.packet;

import adbreak.shadowlands.client.network.ReflectionDimensionChangeHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class ReflectionDimensionsChangeS2C implements IPacket{

    private final int entityId;
    private final float scale;

    public ReflectionDimensionsChangeS2C(int entityId, float scale) {
        this.entityId = entityId;
        this.scale = scale;
    }

    /**
     * Eight bytes in total: the 4-byte int id, then the 4-byte float scale, matching the order in
     * toBytes.
     */
    public ReflectionDimensionsChangeS2C(FriendlyByteBuf buf) {
        this.entityId = buf.readInt();
        this.scale = buf.readFloat();
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(entityId);
        buf.writeFloat(scale);
    }

    @Override
    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        // Queued onto the main game thread instead of running on the network thread where the
        // packet was decoded.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () ->
                        () -> ReflectionDimensionChangeHandler.onClient(entityId, scale)));
        return true;
    }
}
