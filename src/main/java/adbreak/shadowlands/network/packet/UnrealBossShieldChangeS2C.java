/*
 * Tells clients which of four shield kinds (ice, fire, gold, infested) an entity now has. The id
 * and all four flags go to a client-only handler on the main thread.
 */
package adbreak.shadowlands.network.packet;

import adbreak.shadowlands.client.network.UnrealBossShieldChangeHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class UnrealBossShieldChangeS2C implements IPacket{

    /**
     * The int id is sent first, ahead of the flags.
     */
    private final int entityId;
    private final boolean shieldIce;
    private final boolean shieldFire;
    private final boolean shieldGold;
    private final boolean shieldInfested;

    public UnrealBossShieldChangeS2C(int entityId, boolean shieldIce, boolean shieldFire, boolean shieldGold, boolean shieldInfested) {
        this.entityId = entityId;
        this.shieldIce = shieldIce;
        this.shieldFire = shieldFire;
        this.shieldGold = shieldGold;
        this.shieldInfested = shieldInfested;
    }

    /**
     * Eight bytes in total: a 4-byte int, then four 1-byte booleans in the fixed order ice, fire,
     * gold, infested. The flags are read by position only, so any reordering here or in toBytes
     * must be made in both places. Otherwise, for example, an ice shield would arrive as fire.
     */
    public UnrealBossShieldChangeS2C(FriendlyByteBuf buf) {
        this.entityId = buf.readInt();
        this.shieldIce = buf.readBoolean();
        this.shieldFire = buf.readBoolean();
        this.shieldGold = buf.readBoolean();
        this.shieldInfested = buf.readBoolean();
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(entityId);
        buf.writeBoolean(shieldIce);
        buf.writeBoolean(shieldFire);
        buf.writeBoolean(shieldGold);
        buf.writeBoolean(shieldInfested);
    }

    @Override
    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        // The flags go to the handler in the same ice, fire, gold, infested order as the fields.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () ->
                () -> UnrealBossShieldChangeHandler.onClient(entityId, shieldIce, shieldFire, shieldGold, shieldInfested)));
        return true;
    }
}
