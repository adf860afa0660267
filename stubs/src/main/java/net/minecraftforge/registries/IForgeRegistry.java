// Stand-in for Forge 47: net.minecraftforge.registries.IForgeRegistry (only what the mod uses).
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.tags.ITagManager;

public interface IForgeRegistry<V> extends Iterable<V> {
    ResourceKey<Registry<V>> getRegistryKey();

    ResourceLocation getRegistryName();

    void register(String key, V value);

    void register(ResourceLocation key, V value);

    boolean containsKey(ResourceLocation key);

    boolean containsValue(V value);

    boolean isEmpty();

    V getValue(ResourceLocation key);

    ResourceLocation getKey(V value);

    Optional<ResourceKey<V>> getResourceKey(V value);

    Set<ResourceLocation> getKeys();

    Collection<V> getValues();

    Set<Map.Entry<ResourceKey<V>, V>> getEntries();

    Optional<Holder.Reference<V>> getDelegate(ResourceKey<V> key);

    Optional<Holder.Reference<V>> getDelegate(ResourceLocation key);

    Optional<Holder.Reference<V>> getDelegate(V value);

    Holder.Reference<V> getDelegateOrThrow(V value);

    Optional<Holder<V>> getHolder(ResourceLocation key);

    ITagManager<V> tags();
}
