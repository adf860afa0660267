/*
 * Sends a shield's current and maximum health to the client. The shared shield handler's
 * onClientWithShield receives them on the main thread.
 */
package adbreak.shadowlands.network.packet;

import adbreak.shadowlands.client.network.ShieldPkgHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class ShieldOfClientPacketS2C implements IPacket{

    private final float health;
    private final float maxHealth;

    public ShieldOfClientPacketS2C(float health, float maxHealth){
        this.health = health;
        this.maxHealth = maxHealth;
    }

    /**
     * Two 4-byte floats, health before maxHealth, in the order toBytes uses. Reversing the order
     * on either side would swap the values without any error.
     */
    public ShieldOfClientPacketS2C(FriendlyByteBuf buf) {
        this.health = buf.readFloat();
        this.maxHealth = buf.readFloat();
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        buf.writeFloat(health);
        buf.writeFloat(maxHealth);
    }

    @Override
    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        // Goes to onClientWithShield, whereas ShieldSetPacketS2C calls onClient on the same
        // handler class.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () ->
                () -> ShieldPkgHandler.onClientWithShield(health, maxHealth)));
        return true;
    }
}
