// Stand-in for Minecraft 1.20.1: net.minecraft.core.MappedRegistry (only what the mod uses).
package net.minecraft.core;

import com.mojang.serialization.Lifecycle;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements WritableRegistry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final List<T> byId = new ArrayList<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key, Lifecycle lifecycle) {
        this.key = key;
    }

    @Override
    public Holder.Reference<T> m_255290_(ResourceKey<T> entryKey, T value, Lifecycle lifecycle) {
        Holder.Reference<T> existing = byLocation.get(entryKey.m_135782_());
        // Only a duplicate key is rejected here: a value registered twice is appended to the id
        // list again, whereas Minecraft also throws for a duplicate value and refuses any
        // registration once frozen.
        if (existing != null && existing.value != null)
            throw new IllegalStateException("Adding duplicate key '" + entryKey + "' to registry");
        Holder.Reference<T> holder = byValue.get(value);
        if (holder == null) holder = existing != null ? existing : new Holder.Reference<>();
        else if (existing != null) existing.bind(entryKey, value);
        holder.bind(entryKey, value);
        byLocation.put(entryKey.m_135782_(), holder);
        byValue.put(value, holder);
        byId.add(value);
        return holder;
    }

    public Holder.Reference<T> m_203693_(T value) {
        // A reference is always created or returned here, whereas Minecraft throws unless the
        // registry was built to allow intrusive holders.
        return byValue.computeIfAbsent(value, v -> new Holder.Reference<>());
    }

    @Override
    public ResourceKey<? extends Registry<T>> m_123023_() {
        return key;
    }

    @Override
    public ResourceLocation m_7981_(T value) {
        Holder.Reference<T> h = byValue.get(value);
        return h == null || h.key == null ? null : h.key.m_135782_();
    }

    @Override
    public Optional<ResourceKey<T>> m_7854_(T value) {
        Holder.Reference<T> h = byValue.get(value);
        return Optional.ofNullable(h == null ? null : h.key);
    }

    @Override
    public int m_7447_(T value) {
        return byId.indexOf(value);
    }

    @Override
    public T m_7942_(int id) {
        return id >= 0 && id < byId.size() ? byId.get(id) : null;
    }

    @Override
    public T m_7745_(ResourceLocation id) {
        Holder.Reference<T> h = byLocation.get(id);
        return h == null ? null : h.value;
    }

    @Override
    public Set<ResourceLocation> m_6566_() {
        Set<ResourceLocation> keys = new LinkedHashSet<>();
        byLocation.forEach((id, h) -> {
            if (h.value != null) keys.add(id);
        });
        return keys;
    }

    @Override
    public Set<Map.Entry<ResourceKey<T>, T>> m_6579_() {
        Set<Map.Entry<ResourceKey<T>, T>> set = new LinkedHashSet<>();
        byLocation.values().forEach(h -> {
            if (h.value != null) set.add(new AbstractMap.SimpleImmutableEntry<>(h.key, h.value));
        });
        return set;
    }

    // An absent key gives a reference that registering the key later binds; until then its key and tags work and value() throws.
    @Override
    public Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> entryKey) {
        // Minecraft returns empty here for a key that was never registered.
        return Optional.of(byLocation.computeIfAbsent(entryKey.m_135782_(), id -> {
            Holder.Reference<T> h = new Holder.Reference<>();
            h.key = entryKey;
            return h;
        }));
    }

    @Override
    public Holder<T> m_263177_(T value) {
        Holder.Reference<T> h = byValue.get(value);
        return h != null ? h : Holder.m_205709_(value);
    }

    @Override
    public Iterator<T> iterator() {
        return new ArrayList<>(byId).iterator();
    }

    @Override
    public String toString() {
        return "Registry[" + key.m_135782_() + "]";
    }
}
