// Stand-in for Forge 47: net.minecraftforge.registries.ForgeRegistry (only what the mod uses).
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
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

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() {
        return key;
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
    public Collection<V> getValues() {
        // Copies the entries into a new mutable list on each call, where Forge's getValues returns
        // an unmodifiable view.
        Collection<V> values = new ArrayList<>();
        registry.forEach(values::add);
        return values;
    }

    @Override
    public Set<Map.Entry<ResourceKey<V>, V>> getEntries() {
        return registry.m_6579_();
    }

    @Override
    public Optional<Holder.Reference<V>> getDelegate(ResourceLocation name) {
        return registry.m_7804_(name) ? registry.m_203636_(ResourceKey.m_135785_(key, name)) : Optional.empty();
    }

    @Override
    public Holder.Reference<V> getDelegateOrThrow(V value) {
        return registry.m_7854_(value).flatMap(registry::m_203636_)
                .orElseThrow(() -> new IllegalArgumentException("Not registered in " + key.m_135782_() + ": " + value));
    }

    @Override
    public ITagManager<V> tags() {
        return tags;
    }

    @Override
    public String toString() {
        return "ForgeRegistry[" + key.m_135782_() + "]";
    }
}
