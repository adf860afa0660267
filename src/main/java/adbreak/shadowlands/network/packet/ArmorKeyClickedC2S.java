package adbreak.shadowlands.network.packet;

import adbreak.shadowlands.item.items.armor.ability.IAbilityArmor;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the client on the armor key. The server runs the ability of the worn armor.
 */
public class ArmorKeyClickedC2S implements IPacket {

    private final boolean pressed;

    public ArmorKeyClickedC2S(boolean pressed) {
        this.pressed = pressed;
    }

    public ArmorKeyClickedC2S(FriendlyByteBuf byteBuf) {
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
        context.enqueueWork(() -> {
            if (context.getSender() != null) {
                IAbilityArmor.handleAbility(context.getSender());
            }
        });
        return true;
    }
}
