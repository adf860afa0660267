package adbreak.shadowlands.network.packet;

import adbreak.shadowlands.item.items.rune.SpellBookHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the client on the spell switch key. The server advances the held spell books.
 */
public class SwitchSpellKeyClickedC2S implements IPacket {

    private final boolean pressed;

    public SwitchSpellKeyClickedC2S(boolean pressed) {
        this.pressed = pressed;
    }

    public SwitchSpellKeyClickedC2S(FriendlyByteBuf byteBuf) {
        this.pressed = byteBuf.readBoolean();
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        buf.writeBoolean(pressed);
    }

    @Override
    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        // getSender() is null when the packet does not come from a player.
        if (context.getSender() != null) {
            context.enqueueWork(() -> SpellBookHandler.handleSwitch(context.getSender()));
        }
        return true;
    }
}
