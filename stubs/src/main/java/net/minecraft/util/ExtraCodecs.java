// Stand-in for Minecraft 1.20.1: net.minecraft.util.ExtraCodecs (only what the mod uses).
package net.minecraft.util;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public class ExtraCodecs {
    public static final Codec<Integer> f_144629_ = Codec.intRange(0, Integer.MAX_VALUE);

    public static <T> MapCodec<T> m_285994_(MapCodec<T> codec, Function<T, DataResult<T>> validator) {
        // The validator is ignored; vanilla applies it on both decode and encode.
        return codec;
    }
}
