// Stand-in for Minecraft 1.20.1: net.minecraft.tags.TagLoader (only what the mod uses).
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import standin.DataRoots;

// Tag members read from data/<ns>/tags/<registry dir>/<path>.json on the classpath ("values", "#tag" references, "replace").
public final class TagLoader {
    private static final Map<TagKey<?>, Set<ResourceLocation>> CACHE = new ConcurrentHashMap<>();
    private static final Map<ResourceKey<?>, List<? extends TagKey<?>>> NAMES = new ConcurrentHashMap<>();

    private TagLoader() {
    }

    public static boolean contains(TagKey<?> tag, ResourceLocation id) {
        return ids(tag).contains(id);
    }

    public static Set<ResourceLocation> ids(TagKey<?> tag) {
        return CACHE.computeIfAbsent(tag, t -> Collections.unmodifiableSet(resolve(t.f_203867_(), t.f_203868_(), new HashSet<>())));
    }

    // Every tag of the registry found on the class path (directories and jars); the class path is walked once per registry.
    @SuppressWarnings("unchecked")
    public static <T> List<TagKey<T>> names(ResourceKey<? extends Registry<T>> registry) {
        return (List<TagKey<T>>) NAMES.computeIfAbsent(registry, r -> findNames(registry));
    }

    private static <T> List<TagKey<T>> findNames(ResourceKey<? extends Registry<T>> registry) {
        String dir = "/" + m_203918_(registry) + "/";
        Set<TagKey<T>> names = new LinkedHashSet<>();
        try {
            // Each "data" root that the mod's class loader sees, in a folder or a jar.
            for (Path data : DataRoots.of(TagLoader.class.getClassLoader())) {
                Path root = data.getParent();
                try (Stream<Path> files = Files.walk(data)) {
                    files.forEach(f -> addName(names, registry, dir, root.relativize(f).toString().replace(File.separatorChar, '/')));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return List.copyOf(names);
    }

    private static <T> void addName(Set<TagKey<T>> names, ResourceKey<? extends Registry<T>> registry, String dir, String file) {
        int i = file.indexOf(dir);
        if (!file.startsWith("data/") || i < 0 || !file.endsWith(".json")) return;
        String namespace = file.substring(5, i);
        if (namespace.contains("/")) return;
        names.add(TagKey.m_203882_(registry, new ResourceLocation(namespace, file.substring(i + dir.length(), file.length() - 5))));
    }

    public static String m_203918_(ResourceKey<? extends Registry<?>> registry) {
        String path = registry.m_135782_().m_135815_();
        return switch (path) {
            case "block", "item", "fluid", "entity_type", "game_event" -> "tags/" + path + "s";
            default -> "tags/" + path;
        };
    }

    private static Enumeration<URL> resources(ResourceKey<? extends Registry<?>> registry, ResourceLocation id) {
        try {
            String name = "data/" + id.m_135827_() + "/" + m_203918_(registry) + "/" + id.m_135815_() + ".json";
            return Thread.currentThread().getContextClassLoader().getResources(name);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Set<ResourceLocation> resolve(ResourceKey<? extends Registry<?>> registry, ResourceLocation id, Set<ResourceLocation> visiting) {
        Set<ResourceLocation> result = new LinkedHashSet<>();
        if (!visiting.add(id)) return result;
        Enumeration<URL> urls = resources(registry, id);
        while (urls.hasMoreElements()) {
            try (Reader reader = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                // Copies merge in class-loader order, not data-pack order, so that order decides
                // what a replace drops.
                if (json.has("replace") && json.get("replace").getAsBoolean()) result.clear();
                // Forge's "remove" list is not read here.
                for (JsonElement e : json.getAsJsonArray("values")) {
                    // An object entry keeps only its id: "required": false is ignored and no entry
                    // is checked against a registry, unlike vanilla.
                    String entry = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
                    if (entry.startsWith("#")) result.addAll(resolve(registry, new ResourceLocation(entry.substring(1)), visiting));
                    else result.add(new ResourceLocation(entry));
                }
            } catch (IOException ex) {
                throw new UncheckedIOException(ex);
            }
        }
        visiting.remove(id);
        return result;
    }
}
