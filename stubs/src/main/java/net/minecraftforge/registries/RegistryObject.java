// Stand-in for Forge 47: net.minecraftforge.registries.RegistryObject (only what the mod uses).
package net.minecraftforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

// Looks its value up by id in the registry each time until found, so it sees entries once RegisterEvent has run.
public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final ResourceKey<T> key;
    private final Registry<?> registry;
    private T value;

    @SuppressWarnings("unchecked")
    RegistryObject(ResourceLocation name, ResourceKey<? extends Registry<?>> registryKey) {
        this.name = name;
        this.key = (ResourceKey<T>) ResourceKey.m_135785_((ResourceKey<Registry<Object>>) registryKey, name);
        this.registry = BuiltInRegistries.getOrCreate((ResourceKey<Registry<Object>>) registryKey);
    }

    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, IForgeRegistry<T> registry) {
        return new RegistryObject<>(name, registry.getRegistryKey());
    }

    @SuppressWarnings("unchecked")
    private T resolve() {
        // Once found, a value is cached here for good, unlike Forge's RegistryObject, which
        // reloads its value from the registry whenever that registry is updated.
        if (value == null) value = (T) registry.m_7745_(name);
        return value;
    }

    @Override
    public T get() {
        T result = resolve();
        if (result == null) throw new NullPointerException("Registry Object not present: " + name);
        return result;
    }

    public ResourceLocation getId() {
        return name;
    }

    public ResourceKey<T> getKey() {
        return key;
    }

    public boolean isPresent() {
        return resolve() != null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RegistryObject<?> r && r.key == key;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "RegistryObject[" + name + "]";
    }
}
