// Stand-in for Forge 47: net.minecraftforge.registries.tags.ITag (only what the mod uses).
package net.minecraftforge.registries.tags;

public class ITag<T> {
}
