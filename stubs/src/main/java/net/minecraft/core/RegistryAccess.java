// Stand-in for Minecraft 1.20.1: net.minecraft.core.RegistryAccess (only what the mod uses).
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

// One registry access over all registries of BuiltInRegistries (data-driven ones are made empty on first use).
public interface RegistryAccess extends HolderLookup.Provider {
    Frozen BUILT_IN = new Frozen() { };

    @SuppressWarnings("unchecked")
    default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        return BuiltInRegistries.getOrCreate((ResourceKey<Registry<E>>) key);
    }

    @Override
    default <T> Optional<HolderLookup.RegistryLookup<T>> m_254861_(ResourceKey<? extends Registry<? extends T>> key) {
        return Optional.of(HolderLookup.of(this.<T>m_175515_(key)));
    }

    interface Frozen extends RegistryAccess {
    }
}
