// Stand-in for Minecraft 1.20.1: net.minecraft.data.tags.TagsProvider (only what the mod uses).
package net.minecraft.data.tags;

public class TagsProvider {
    public static class TagLookup<T> {
    }
}
