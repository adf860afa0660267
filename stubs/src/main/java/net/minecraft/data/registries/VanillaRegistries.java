// Stand-in for Minecraft 1.20.1: net.minecraft.data.registries.VanillaRegistries (only what the launcher's data run uses).
package net.minecraft.data.registries;

import java.util.Optional;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public class VanillaRegistries {
    // A look-up over the registries as they stand (the built-in ones; worldgen registries start empty here).
    public static HolderLookup.Provider m_255371_() {
        return new HolderLookup.Provider() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> Optional<HolderLookup.RegistryLookup<T>> m_254861_(ResourceKey<? extends Registry<? extends T>> key) {
                return Optional.of(HolderLookup.of((Registry<T>) BuiltInRegistries.getOrCreate((ResourceKey<Registry<T>>) key)));
            }
        };
    }
}
