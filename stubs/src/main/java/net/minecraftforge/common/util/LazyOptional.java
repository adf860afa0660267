// Stand-in for Forge 47: net.minecraftforge.common.util.LazyOptional (only what the mod uses).
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Supplier;

public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    private final NonNullSupplier<T> supplier;
    private T resolved;
    private boolean valid = true;

    private LazyOptional(NonNullSupplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) {
        return supplier == null ? empty() : new LazyOptional<>(supplier);
    }

    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() {
        return (LazyOptional<T>) EMPTY;
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    private T value() {
        if (!valid || supplier == null) return null;
        // A null from the supplier counts as absent here and the supplier is asked again on the
        // next call, where Forge throws.
        if (resolved == null) resolved = supplier.get();
        return resolved;
    }

    /**
     * This calls the supplier, while Forge's isPresent only checks that a valid supplier exists.
     */
    public boolean isPresent() {
        return value() != null;
    }

    public void ifPresent(NonNullConsumer<? super T> consumer) {
        T v = value();
        if (v != null) consumer.accept(v);
    }

    public <U> LazyOptional<U> lazyMap(NonNullFunction<? super T, ? extends U> mapper) {
        return isPresent() ? of(() -> mapper.apply(value())) : empty();
    }

    public <U> Optional<U> map(NonNullFunction<? super T, ? extends U> mapper) {
        return isPresent() ? Optional.ofNullable(mapper.apply(value())) : Optional.empty();
    }

    public Optional<T> resolve() {
        return Optional.ofNullable(value());
    }

    public T orElse(T other) {
        T v = value();
        return v != null ? v : other;
    }

    public <X extends Throwable> T orElseThrow(Supplier<? extends X> exceptionSupplier) throws X {
        T v = value();
        if (v == null) throw exceptionSupplier.get();
        return v;
    }

    public void invalidate() {
        valid = false;
    }
}
