// Stand-in for Forge 47: net.minecraftforge.registries.ForgeRegistry (only what the mod uses).
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.tags.ITagManager;

// Forge's view of a registry: the entries live in the vanilla registry of BuiltInRegistries with the same key.
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final MappedRegistry<V> registry;
    private final ITagManager<V> tags;

    public ForgeRegistry(ResourceKey<Registry<V>> key) {
        this.key = key;
        this.registry = BuiltInRegistries.getOrCreate(key);
        this.tags = new ITagManager<>(this);
    }

    public MappedRegistry<V> vanilla() {
        return registry;
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() {
        return key;
    }

    @Override
    public ResourceLocation getRegistryName() {
        return key.m_135782_();
    }

    @Override
    public void register(String name, V value) {
        register(new ResourceLocation(name), value);
    }

    @Override
    public void register(ResourceLocation name, V value) {
        Registry.m_122965_(registry, name, value);
    }

    @Override
    public boolean containsKey(ResourceLocation name) {
        return registry.m_7804_(name);
    }

    @Override
    public boolean containsValue(V value) {
        return registry.m_7981_(value) != null;
    }

    @Override
    public boolean isEmpty() {
        return registry.m_6566_().isEmpty();
    }

    @Override
    public V getValue(ResourceLocation name) {
        return registry.m_7745_(name);
    }

    @Override
    public ResourceLocation getKey(V value) {
        return registry.m_7981_(value);
    }

    @Override
    public Optional<ResourceKey<V>> getResourceKey(V value) {
        return registry.m_7854_(value);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return registry.m_6566_();
    }

    @Override
    public Collection<V> getValues() {
        Collection<V> values = new ArrayList<>();
        registry.forEach(values::add);
        return values;
    }

    @Override
    public Set<Map.Entry<ResourceKey<V>, V>> getEntries() {
        return registry.m_6579_();
    }

    @Override
    public Optional<Holder.Reference<V>> getDelegate(ResourceKey<V> name) {
        return registry.m_7804_(name.m_135782_()) ? registry.m_203636_(name) : Optional.empty();
    }

    @Override
    public Optional<Holder.Reference<V>> getDelegate(ResourceLocation name) {
        return getDelegate(ResourceKey.m_135785_(key, name));
    }

    @Override
    public Optional<Holder.Reference<V>> getDelegate(V value) {
        return registry.m_7854_(value).flatMap(this::getDelegate);
    }

    @Override
    public Holder.Reference<V> getDelegateOrThrow(V value) {
        return getDelegate(value).orElseThrow(() -> new IllegalArgumentException("Not registered in " + key.m_135782_() + ": " + value));
    }

    @Override
    public Optional<Holder<V>> getHolder(ResourceLocation name) {
        return getDelegate(name).map(h -> h);
    }

    @Override
    public ITagManager<V> tags() {
        return tags;
    }

    @Override
    public Iterator<V> iterator() {
        return registry.iterator();
    }

    @Override
    public String toString() {
        return "ForgeRegistry[" + key.m_135782_() + "]";
    }
}
