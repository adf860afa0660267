// Stand-in for Minecraft 1.20.1: net.minecraft.network.syncher.EntityDataSerializers (only what the mod uses).
package net.minecraft.network.syncher;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;

public class EntityDataSerializers {
    /**
     * The game's integer serializer uses VarInts rather than four-byte ints.
     */
    public static final EntityDataSerializer<Integer> f_135028_ = EntityDataSerializer.m_238095_(FriendlyByteBuf::writeInt, FriendlyByteBuf::readInt);
    public static final EntityDataSerializer<Float> f_135029_ = EntityDataSerializer.m_238095_(FriendlyByteBuf::writeFloat, FriendlyByteBuf::readFloat);
    public static final EntityDataSerializer<ItemStack> f_135033_ = EntityDataSerializer.m_238095_(FriendlyByteBuf::m_130055_, FriendlyByteBuf::m_130267_);
    public static final EntityDataSerializer<Boolean> f_135035_ = EntityDataSerializer.m_238095_(FriendlyByteBuf::writeBoolean, FriendlyByteBuf::readBoolean);
    public static final EntityDataSerializer<Optional<BlockPos>> f_135039_ = EntityDataSerializer.m_238095_(
            (buf, pos) -> {
                buf.writeBoolean(pos.isPresent());
                pos.ifPresent(buf::m_130064_);
            },
            buf -> buf.readBoolean() ? Optional.of(buf.m_130135_()) : Optional.empty());
}
