// Stand-in for Minecraft 1.20.1: net.minecraft.util.FormattedCharSequence (only what the mod uses).
package net.minecraft.util;

@FunctionalInterface
public interface FormattedCharSequence {
    boolean accept(java.util.function.IntPredicate sink);
}
