// Stand-in for Forge 47: net.minecraftforge.common.util.INBTSerializable (only what the mod uses).
package net.minecraftforge.common.util;

public interface INBTSerializable<T> {
}
