/*
 * Contract shared by the packet classes: each writes its own fields into a buffer and processes
 * itself from its network context.
 */
package adbreak.shadowlands.network.packet;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public interface IPacket {
    void toBytes(FriendlyByteBuf buf);
    boolean handle(Supplier<NetworkEvent.Context> supplier);
}
