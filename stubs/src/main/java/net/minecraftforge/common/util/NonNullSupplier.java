// Stand-in for Forge 47: net.minecraftforge.common.util.NonNullSupplier (only what the mod uses).
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullSupplier<T> {
    T get();
}
