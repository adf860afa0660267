// Stand-in for Minecraft 1.20.1: net.minecraft.data.tags.IntrinsicHolderTagsProvider (only what the mod uses).
package net.minecraft.data.tags;

public class IntrinsicHolderTagsProvider<T> {
}
