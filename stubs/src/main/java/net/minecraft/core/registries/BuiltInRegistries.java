// Stand-in for Minecraft 1.20.1: net.minecraft.core.registries.BuiltInRegistries (only what the mod uses).
package net.minecraft.core.registries;

import com.mojang.serialization.Lifecycle;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {
    private static final Map<ResourceLocation, MappedRegistry<?>> REGISTRIES = new ConcurrentHashMap<>();
    public static final Registry<MobEffect> f_256974_ = getOrCreate(Registries.f_256929_);
    public static final Registry<Item> f_257033_ = getOrCreate(Registries.f_256913_);

    // The registry for the key, made empty on first request; Forge's registries share these.
    @SuppressWarnings("unchecked")
    public static <T> MappedRegistry<T> getOrCreate(ResourceKey<? extends Registry<T>> key) {
        // Not part of Minecraft, which builds and fills each registry at bootstrap; here a
        // registry is created empty on first request.
        return (MappedRegistry<T>) REGISTRIES.computeIfAbsent(key.m_135782_(), k -> new MappedRegistry<>(key, Lifecycle.stable()));
    }

    public static Collection<MappedRegistry<?>> all() {
        return REGISTRIES.values();
    }
}
