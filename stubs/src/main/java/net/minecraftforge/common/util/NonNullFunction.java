// Stand-in for Forge 47: net.minecraftforge.common.util.NonNullFunction (only what the mod uses).
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullFunction<T, R> {
    R apply(T t);
}
