// Stand-in for Minecraft 1.20.1: net.minecraft.core.Holder (only what the mod uses).
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;

public interface Holder<T> {
    T m_203334_();

    Optional<ResourceKey<T>> m_203543_();

    // Forge's IForgeHolder addition.
    default T get() {
        return m_203334_();
    }

    default boolean m_203565_(ResourceKey<T> key) {
        return m_203543_().map(k -> k == key).orElse(false);
    }

    default boolean m_203656_(TagKey<T> tag) {
        // Tag membership is read from TagLoader by id here, whereas Minecraft checks the tags
        // bound to the reference and throws if none are bound yet.
        return m_203543_().map(k -> k.m_211136_().equals(tag.f_203867_().m_135782_()) && TagLoader.contains(tag, k.m_135782_())).orElse(false);
    }

    static <T> Holder<T> m_205709_(T value) {
        return new Direct<>(value);
    }

    record Direct<T>(T m_203334_) implements Holder<T> {
        @Override
        public Optional<ResourceKey<T>> m_203543_() {
            return Optional.empty();
        }
    }

    class Reference<T> implements Holder<T> {
        ResourceKey<T> key;
        T value;

        void bind(ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public ResourceKey<T> m_205785_() {
            if (key == null) throw new IllegalStateException("Trying to access unbound value: " + value);
            return key;
        }

        @Override
        public T m_203334_() {
            if (value == null) throw new IllegalStateException("Trying to access unbound value '" + key + "'");
            return value;
        }

        @Override
        public Optional<ResourceKey<T>> m_203543_() {
            return Optional.ofNullable(key);
        }

        @Override
        public String toString() {
            return "Reference{" + key + "=" + value + "}";
        }
    }
}
