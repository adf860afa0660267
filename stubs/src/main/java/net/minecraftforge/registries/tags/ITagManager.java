// Stand-in for Forge 47: net.minecraftforge.registries.tags.ITagManager (only what the mod uses).
package net.minecraftforge.registries.tags;

import java.util.stream.Stream;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.IForgeRegistry;

// The tags of one registry, read through TagLoader from the tag JSON on the classpath.
public class ITagManager<V> {
    private final IForgeRegistry<V> registry;

    public ITagManager(IForgeRegistry<V> registry) {
        this.registry = registry;
    }

    public ITag<V> getTag(TagKey<V> key) {
        return new ITag<>(key, registry);
    }

    public Stream<TagKey<V>> getTagNames() {
        return net.minecraft.tags.TagLoader.names(registry.getRegistryKey()).stream();
    }
}
