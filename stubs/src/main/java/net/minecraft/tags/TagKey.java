// Stand-in for Minecraft 1.20.1: net.minecraft.tags.TagKey (only what the mod uses).
package net.minecraft.tags;

public class TagKey<T> {
}
