// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.crafting.RecipeManager (only what the mod uses).
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import standin.DataRoots;

/**
 * Minecraft fills this from the data packs; here the recipes are the data/<namespace>/recipes/**.json
 * files found on the class path, read once on first use and shared by every level.
 */
public class RecipeManager {
    private static final Logger LOGGER = LoggerFactory.getLogger(RecipeManager.class);

    private static Map<ResourceLocation, Recipe<?>> byName;

    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        return m_44013_(type).stream().filter(recipe -> recipe.m_5818_(container, level)).findFirst();
    }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        return recipes().values().stream().filter(recipe -> recipe.m_6671_() == type).map(recipe -> (T) recipe).toList();
    }

    public Optional<? extends Recipe<?>> m_44043_(ResourceLocation id) {
        return Optional.ofNullable(recipes().get(id));
    }

    public static <C extends Container, T extends Recipe<C>> CachedCheck<C, T> m_220267_(RecipeType<T> type) {
        // No caching here: each call looks the type up again through the level's manager, whereas
        // Minecraft's check remembers the last matching recipe and tries it first.
        return (container, level) -> level.m_7465_().m_44015_(type, container, level);
    }

    /**
     * If listing throws, the error is logged and loading is never retried, because byName is
     * already set; Minecraft rebuilds its recipes on each data-pack reload.
     */
    private static synchronized Map<ResourceLocation, Recipe<?>> recipes() {
        if (byName == null) {
            byName = new LinkedHashMap<>();
            try {
                for (Path data : DataRoots.of(RecipeManager.class.getClassLoader())) readData(data, byName);
            } catch (Exception e) {
                LOGGER.error("Could not list the recipes on the class path", e);
            }
        }
        return byName;
    }

    /** Recipes whose type has no registered serializer (Minecraft's own types here) are skipped with one summary line. */
    private static void readData(Path data, Map<ResourceLocation, Recipe<?>> into) {
        if (!Files.isDirectory(data)) return;
        Set<String> unknownTypes = new TreeSet<>();
        try (Stream<Path> namespaces = Files.list(data)) {
            for (Path namespace : namespaces.toList()) {
                Path folder = namespace.resolve("recipes");
                if (!Files.isDirectory(folder)) continue;
                try (Stream<Path> files = Files.walk(folder)) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                        String path = folder.relativize(file).toString().replace('\\', '/');
                        ResourceLocation id = new ResourceLocation(namespace.getFileName().toString().replace("/", ""), path.substring(0, path.length() - 5));
                        try (Reader reader = Files.newBufferedReader(file)) {
                            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                            // A Forge "conditions" array is not read, so a recipe loads whatever
                            // its conditions say; Forge skips recipes whose conditions fail.
                            String type = json.get("type").getAsString();
                            RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(type));
                            if (serializer == null) {
                                unknownTypes.add(type);
                                continue;
                            }
                            Recipe<?> recipe = serializer.m_6729_(id, json);
                            if (recipe != null) into.put(id, recipe);
                        } catch (RuntimeException e) {
                            LOGGER.error("Parsing error loading recipe {}: {}", id, e.getMessage());
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (!unknownTypes.isEmpty()) LOGGER.info("Skipped the recipes in {} of types without a serializer: {}", data, unknownTypes);
    }

    @FunctionalInterface
    public interface CachedCheck<C extends Container, T extends Recipe<C>> {
        Optional<T> m_213657_(C container, Level level);
    }
}
