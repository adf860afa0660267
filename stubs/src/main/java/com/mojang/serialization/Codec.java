// Stand-in for DataFixerUpper: com.mojang.serialization.Codec (only what the mod uses).
package com.mojang.serialization;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

// Codecs here only build: nothing in the start encodes or decodes with them.
public interface Codec<A> {
    /**
     * Each factory and method returns a new empty codec that ignores its arguments, so ranges,
     * field names and defaults are not kept, unlike DataFixerUpper's.
     */
    Codec<Integer> INT = new Codec<>() { };
    Codec<Boolean> BOOL = new Codec<>() { };
    Codec<Double> DOUBLE = new Codec<>() { };
    Codec<String> STRING = new Codec<>() { };

    static <A> Codec<A> unit(Supplier<A> value) {
        return new Codec<>() { };
    }

    static <A> Codec<A> unit(A value) {
        return new Codec<>() { };
    }

    static Codec<Integer> intRange(int min, int max) {
        return new Codec<>() { };
    }

    static Codec<Float> floatRange(float min, float max) {
        return new Codec<>() { };
    }

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>();
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return new MapCodec<>();
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return new MapCodec<>();
    }

    default Codec<List<A>> listOf() {
        return new Codec<>() { };
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return new Codec<>() { };
    }
}
