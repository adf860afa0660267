// Stand-in for DataFixerUpper: com.mojang.serialization.MapCodec (only what the mod uses).
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

/**
 * orElse returns this codec unchanged, dropping the fallback value that DataFixerUpper would use.
 */
public class MapCodec<A> {
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>();
    }

    public MapCodec<A> orElse(A value) {
        return this;
    }

    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return new MapCodec<>();
    }

    public Codec<A> codec() {
        return new Codec<>() { };
    }
}
