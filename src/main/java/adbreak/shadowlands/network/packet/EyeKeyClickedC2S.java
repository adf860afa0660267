/*
 * Client-to-server signal for an eye key press, carrying one boolean. The server acts on it on the
 * main thread, and only when the Curios integration is loaded and a player sent the packet.
 */
package adbreak.shadowlands.network.packet;

import adbreak.shadowlands.integration.IntegrationUtil;
import adbreak.shadowlands.integration.curios.ModCuriosIntegration;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class EyeKeyClickedC2S implements IPacket{

    private final boolean pressed;

    public EyeKeyClickedC2S(boolean pressed){
        this.pressed = pressed;
    }

    public EyeKeyClickedC2S(FriendlyByteBuf byteBuf){
        this.pressed = byteBuf.readBoolean();
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        buf.writeBoolean(pressed);
    }

    @Override
    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            // getSender returns null when the packet did not arrive over a player's connection, so
            // this check keeps handleEye from receiving null.
            if(IntegrationUtil.isCuriosLoaded() && context.getSender() != null){
                ModCuriosIntegration.handleEye(context.getSender());
            }
        });
        return true;
    }
}
