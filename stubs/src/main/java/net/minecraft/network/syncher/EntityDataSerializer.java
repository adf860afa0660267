// Stand-in for Minecraft 1.20.1: net.minecraft.network.syncher.EntityDataSerializer (only what the mod uses).
package net.minecraft.network.syncher;

import java.util.function.BiConsumer;
import java.util.function.Function;
import net.minecraft.network.FriendlyByteBuf;

// Plain: entity data is kept on the entity and never sent, so a serializer writes and reads nothing.
public interface EntityDataSerializer<T> {
    static <T> EntityDataSerializer<T> m_238095_(BiConsumer<FriendlyByteBuf, T> writer, Function<FriendlyByteBuf, T> reader) {
        return new EntityDataSerializer<>() {
        };
    }
}
