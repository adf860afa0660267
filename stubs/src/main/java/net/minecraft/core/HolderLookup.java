// Stand-in for Minecraft 1.20.1: net.minecraft.core.HolderLookup (only what the mod uses).
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface HolderLookup<T> extends HolderGetter<T> {
    interface RegistryLookup<T> extends HolderLookup<T> {
    }

    interface Provider {
        <T> Optional<RegistryLookup<T>> m_254861_(ResourceKey<? extends Registry<? extends T>> key);
    }

    // A look-up over one registry's entries.
    static <T> RegistryLookup<T> of(Registry<T> registry) {
        return new RegistryLookup<>() {
            @Override
            public Optional<Holder.Reference<T>> m_254926_(ResourceKey<T> key) {
                return registry.m_203636_(key);
            }

            @Override
            public Optional<HolderSet.Named<T>> m_254901_(TagKey<T> tag) {
                return registry.m_203658_(tag);
            }
        };
    }
}
