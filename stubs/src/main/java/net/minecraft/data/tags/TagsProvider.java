// Stand-in for Minecraft 1.20.1: net.minecraft.data.tags.TagsProvider (only what the mod uses).
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;
import net.minecraftforge.common.data.ExistingFileHelper;

/** Tag entries are kept as the strings the tag file holds: "ns:id" for elements, "#ns:tag" for tags. */
public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final CompletableFuture<Void> contentsDone = new CompletableFuture<>();
    protected final ResourceKey<? extends Registry<T>> registryKey;
    protected final String modId;
    private final Map<ResourceLocation, List<String>> builders = new LinkedHashMap<>();

    /**
     * This stub ignores existingFileHelper, which Forge uses to check references to tags outside
     * the provider.
     */
    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, TagLoader.m_203918_(registryKey));
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected TagAppender<T> m_206424_(TagKey<T> tag) {
        return new TagAppender<>(m_236451_(tag));
    }

    protected List<String> m_236451_(TagKey<T> tag) {
        return builders.computeIfAbsent(tag.f_203868_(), id -> new ArrayList<>());
    }

    public CompletableFuture<TagLookup<T>> m_274426_() {
        return contentsDone.thenApply(v -> tag -> Optional.ofNullable(builders.get(tag.f_203868_())));
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        // Tags are filled and written synchronously in this call, with no check that referenced
        // elements or tags exist; Minecraft's run fails on missing references.
        HolderLookup.Provider provider = lookupProvider == null ? null : lookupProvider.join();
        m_6577_(provider);
        contentsDone.complete(null);
        List<CompletableFuture<?>> futures = new ArrayList<>();
        builders.forEach((id, entries) -> {
            JsonObject json = new JsonObject();
            JsonArray values = new JsonArray();
            entries.forEach(values::add);
            json.add("values", values);
            futures.add(DataProvider.saveStable(output, json, pathProvider.json(id)));
        });
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() {
        return "Tags for " + registryKey.m_135782_() + " mod id " + modId;
    }

    public interface TagLookup<T> extends Function<TagKey<T>, Optional<List<String>>> {
    }

    public static class TagAppender<T> {
        protected final List<String> entries;

        protected TagAppender(List<String> entries) {
            this.entries = entries;
        }

        public TagAppender<T> m_255204_(ResourceKey<T> key) {
            entries.add(key.m_135782_().toString());
            return this;
        }

        @SafeVarargs
        public final TagAppender<T> m_211101_(ResourceKey<T>... keys) {
            for (ResourceKey<T> key : keys) {
                m_255204_(key);
            }
            return this;
        }

        public TagAppender<T> m_206428_(TagKey<T> tag) {
            entries.add("#" + tag.f_203868_());
            return this;
        }
    }
}
