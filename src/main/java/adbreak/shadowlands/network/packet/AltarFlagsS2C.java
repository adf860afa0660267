/*
 * Carries an altar's block position and a map of recipe flags from server to client, then hands
 * them to a client-only handler on the main thread. On the wire, the position comes first. After
 * it comes one presence boolean per AltarRecipeFlag constant in declaration order, and each true
 * is followed by that flag's string.
 */
package adbreak.shadowlands.network.packet;

import adbreak.shadowlands.client.network.AltarFlagsHandler;
import adbreak.shadowlands.entity.blockentity.altar.AltarRecipeFlag;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class AltarFlagsS2C implements IPacket{

    private final BlockPos altarPos;
    private final Map<AltarRecipeFlag, String> recipeFlags;

    /**
     * Cached once at class load. Encoder and decoder both loop this many times, so the list of
     * constants must be identical on client and server.
     */
    private final static int enumValueCount = AltarRecipeFlag.values().length;

    public AltarFlagsS2C(BlockPos altarPos, Map<AltarRecipeFlag, String> recipeFlags){
        this.altarPos = altarPos;
        this.recipeFlags = recipeFlags;
    }

    /**
     * Mirrors toBytes field for field: first the position, then for each constant a boolean and,
     * only if it is true, a string. For example, with three constants and only the second set, the
     * bytes read are false, true, the string, false, which gives a one-entry map.
     */
    public AltarFlagsS2C(FriendlyByteBuf byteBuf){
        this.altarPos = byteBuf.m_130135_();
        this.recipeFlags = new HashMap<>();
        for(int i = 0; i < enumValueCount; i++){
            boolean hasValue = byteBuf.readBoolean();
            if(hasValue){
                recipeFlags.put(AltarRecipeFlag.values()[i], byteBuf.m_130277_());
            }
        }
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130064_(altarPos);
        for(int i = 0; i < enumValueCount; i++){
            AltarRecipeFlag flag = AltarRecipeFlag.values()[i];
            if(recipeFlags.containsKey(flag)){
                buf.writeBoolean(true);
                String flagValue = recipeFlags.get(flag);
                buf.m_130070_(flagValue);
            }
            else{
                buf.writeBoolean(false);
            }
        }
    }

    @Override
    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        // DistExecutor runs the inner supplier only on the client dist, so the client handler
        // class is never loaded on a dedicated server.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () ->
                        () -> AltarFlagsHandler.onClient(altarPos, recipeFlags)));
        return true;
    }
}
