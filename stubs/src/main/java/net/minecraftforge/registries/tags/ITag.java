// Stand-in for Forge 47: net.minecraftforge.registries.tags.ITag (only what the mod uses).
package net.minecraftforge.registries.tags;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Here ITag is a class, unlike Forge's interface, and its values are read from the tag files again
 * on every call.
 */
public class ITag<V> implements Iterable<V> {
    private final TagKey<V> key;
    private final IForgeRegistry<V> registry;

    public ITag(TagKey<V> key, IForgeRegistry<V> registry) {
        this.key = key;
        this.registry = registry;
    }

    public TagKey<V> getKey() {
        return key;
    }

    private List<V> values() {
        return TagLoader.ids(key).stream().map(registry::getValue).filter(Objects::nonNull).toList();
    }

    public boolean isEmpty() {
        return values().isEmpty();
    }

    public int size() {
        return values().size();
    }

    public boolean contains(V value) {
        var id = registry.getKey(value);
        return id != null && TagLoader.contains(key, id);
    }

    public Stream<V> stream() {
        return values().stream();
    }

    @Override
    public Iterator<V> iterator() {
        return values().iterator();
    }
}
