// Stand-in for Minecraft 1.20.1: net.minecraft.nbt.CompoundTag (only what the mod uses).
package net.minecraft.nbt;

public interface CompoundTag {
}
