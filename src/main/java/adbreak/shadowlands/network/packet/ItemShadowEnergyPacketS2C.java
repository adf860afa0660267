/*
 * Sends an item's shadow energy value, the change, the maximum and the item stack to the client. A
 * client-only handler receives all four on the main thread.
 */
package adbreak.shadowlands.network.packet;

import adbreak.shadowlands.client.network.ItemShadowEnergyPkgHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class ItemShadowEnergyPacketS2C implements IPacket{

    private final int shadowEnergy;
    private final int difference;
    private final int maxEnergy;
    private final ItemStack itemStack;

    public ItemShadowEnergyPacketS2C(int shadowEnergy, int difference, int maxEnergy, ItemStack itemStack){
        this.shadowEnergy = shadowEnergy;
        this.difference = difference;
        this.maxEnergy = maxEnergy;
        this.itemStack = itemStack;
    }

    /**
     * Reads in the same order toBytes writes: three 4-byte ints (12 bytes in all), then the item
     * stack. All three numbers are ints, so swapping any two reads would silently mix them up.
     */
    public ItemShadowEnergyPacketS2C(FriendlyByteBuf buf) {
        this.shadowEnergy = buf.readInt();
        this.difference = buf.readInt();
        this.maxEnergy = buf.readInt();
        this.itemStack = buf.m_130267_();
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(shadowEnergy);
        buf.writeInt(difference);
        buf.writeInt(maxEnergy);
        buf.m_130055_(itemStack);
    }

    @Override
    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        // The nested supplier delays loading the client handler class until DistExecutor confirms
        // this is the client dist.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () ->
                () -> ItemShadowEnergyPkgHandler.onClient(shadowEnergy, difference, maxEnergy, itemStack)));
        return true;
    }
}
