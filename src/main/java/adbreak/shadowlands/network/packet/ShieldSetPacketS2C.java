/*
 * Sends the client whether a player has a shield, whether to play a sound, and that player's id.
 * The client's shield handler receives them on the main thread.
 */
package adbreak.shadowlands.network.packet;

import adbreak.shadowlands.client.network.ShieldPkgHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class ShieldSetPacketS2C implements IPacket{

    private final boolean hasShield;
    private final boolean playSound;
    /**
     * The field is boxed, but the wire form is a plain int. Encoding a null id throws when it is
     * unboxed for writeInt, and the decoder always produces a non-null value.
     */
    private final Integer playerId;

    public ShieldSetPacketS2C(boolean hasShield, boolean playSound, Integer playerId){
        this.hasShield = hasShield;
        this.playSound = playSound;
        this.playerId = playerId;
    }

    /**
     * Six bytes in total: two booleans, then a 4-byte int, read in the order toBytes writes them.
     */
    public ShieldSetPacketS2C(FriendlyByteBuf buf) {
        this.hasShield = buf.readBoolean();
        this.playSound = buf.readBoolean();
        this.playerId = buf.readInt();
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        buf.writeBoolean(hasShield);
        buf.writeBoolean(playSound);
        buf.writeInt(playerId);
    }

    @Override
    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () ->
                () -> ShieldPkgHandler.onClient(hasShield, playSound, playerId)));
        return true;
    }
}
