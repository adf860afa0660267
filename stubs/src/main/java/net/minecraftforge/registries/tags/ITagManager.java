// Stand-in for Forge 47: net.minecraftforge.registries.tags.ITagManager (only what the mod uses).
package net.minecraftforge.registries.tags;

public class ITagManager<T> {
}
