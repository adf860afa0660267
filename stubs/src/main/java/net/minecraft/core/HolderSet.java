// Stand-in for Minecraft 1.20.1: net.minecraft.core.HolderSet (only what the mod uses).
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;

public interface HolderSet<T> extends Iterable<Holder<T>> {
    List<Holder<T>> contents();

    @Override
    default Iterator<Holder<T>> iterator() {
        return contents().iterator();
    }

    @SafeVarargs
    static <T> HolderSet<T> m_205809_(Holder<T>... holders) {
        List<Holder<T>> list = List.of(holders);
        return () -> list;
    }

    // A tag's members, looked up in the registry it belongs to (when one is given).
    class Named<T> implements HolderSet<T> {
        private final Registry<T> registry;
        private final TagKey<T> key;

        public Named(Registry<T> registry, TagKey<T> key) {
            this.registry = registry;
            this.key = key;
        }

        public TagKey<T> m_205839_() {
            return key;
        }

        @Override
        public List<Holder<T>> contents() {
            // Rebuilt on each call from the TagLoader ids that the registry holds, whereas
            // Minecraft returns the list bound to the set when tags load.
            List<Holder<T>> list = new ArrayList<>();
            if (registry != null)
                for (var id : TagLoader.ids(key))
                    if (registry.m_7804_(id)) list.add(registry.m_263177_(registry.m_7745_(id)));
            return list;
        }
    }
}
