// Stand-in for Minecraft 1.20.1: net.minecraft.nbt.ListTag (only what the mod uses).
package net.minecraft.nbt;

public class ListTag {
}
