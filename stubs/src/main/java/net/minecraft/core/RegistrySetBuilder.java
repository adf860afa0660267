// Stand-in for Minecraft 1.20.1: net.minecraft.core.RegistrySetBuilder (only what the mod uses).
package net.minecraft.core;

import com.mojang.serialization.Lifecycle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class RegistrySetBuilder {
    private record Entry<T>(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
    }

    private final List<Entry<?>> entries = new ArrayList<>();

    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.add(new Entry<>(key, bootstrap));
        return this;
    }

    // Runs the bootstraps in order, each into a new registry of its key, and gives those registries by key in that order.
    // A look-up of another registry of this builder sees its entries (a reference made before the entry is registered is
    // bound when it is); a look-up of any other registry goes to BuiltInRegistries.
    public Map<ResourceKey<? extends Registry<?>>, MappedRegistry<?>> buildRegistries() {
        Map<ResourceLocation, MappedRegistry<?>> registries = new LinkedHashMap<>();
        Map<ResourceKey<? extends Registry<?>>, MappedRegistry<?>> result = new LinkedHashMap<>();
        for (Entry<?> e : entries) result.put(e.key(), registries.computeIfAbsent(e.key().m_135782_(), k -> new MappedRegistry<>(e.key(), Lifecycle.stable())));
        for (Entry<?> e : entries) run(e, registries);
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T> void run(Entry<T> entry, Map<ResourceLocation, MappedRegistry<?>> registries) {
        MappedRegistry<T> target = (MappedRegistry<T>) registries.get(entry.key().m_135782_());
        entry.bootstrap().m_254882_(new BootstapContext<>() {
            @Override
            public Holder.Reference<T> m_255272_(ResourceKey<T> key, T value) {
                return target.m_255290_(key, value, Lifecycle.stable());
            }

            @Override
            public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registryKey) {
                MappedRegistry<S> registry = (MappedRegistry<S>) registries.get(registryKey.m_135782_());
                return HolderLookup.of(registry != null ? registry : BuiltInRegistries.getOrCreate((ResourceKey<Registry<S>>) registryKey));
            }
        });
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void m_254882_(BootstapContext<T> context);
    }
}
