// Stand-in for Forge 47: net.minecraftforge.common.util.NonNullConsumer (only what the mod uses).
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullConsumer<T> {
    void accept(T t);
}
