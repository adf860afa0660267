// Stand-in for Forge 47: net.minecraftforge.common.util.LazyOptional (only what the mod uses).
package net.minecraftforge.common.util;

public class LazyOptional<T> {
}
