// Stand-in for Forge 47: net.minecraftforge.common.data.DatapackBuiltinEntriesProvider (only what the mod uses).
package net.minecraftforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.datafixers.util.Either;
import com.mojang.datafixers.util.Pair;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.RecordComponent;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalLong;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Runs the bootstraps of the builder and writes one JSON file per registered key of the given
 * mod ids. The content is a plain encoding of the registered object (its fields, with registry
 * entries written as their ids), not Minecraft's codec format.
 */
public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    /**
     * Forge derives this lookup from the registries future when the provider is built, but here
     * the future completes only inside run. A provider that joins it earlier waits until this one
     * has run.
     */
    private final CompletableFuture<HolderLookup.Provider> registryProvider = new CompletableFuture<>();
    private final RegistrySetBuilder datapackEntriesBuilder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.output = output;
        this.registries = registries;
        this.datapackEntriesBuilder = datapackEntriesBuilder;
        this.modIds = modIds;
    }

    public CompletableFuture<HolderLookup.Provider> getRegistryProvider() {
        return registryProvider;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        Map<ResourceKey<? extends Registry<?>>, MappedRegistry<?>> built = datapackEntriesBuilder.buildRegistries();
        HolderLookup.Provider parent = registries == null ? null : registries.join();
        registryProvider.complete(new HolderLookup.Provider() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> Optional<HolderLookup.RegistryLookup<T>> m_254861_(ResourceKey<? extends Registry<? extends T>> key) {
                for (Map.Entry<ResourceKey<? extends Registry<?>>, MappedRegistry<?>> entry : built.entrySet()) {
                    if (entry.getKey().m_135782_().equals(key.m_135782_())) {
                        return Optional.of(HolderLookup.of((Registry<T>) entry.getValue()));
                    }
                }
                return parent == null ? Optional.empty() : parent.m_254861_(key);
            }
        });
        List<CompletableFuture<?>> futures = new ArrayList<>();
        built.forEach((registryKey, registry) -> {
            ResourceLocation registryId = registryKey.m_135782_();
            String directory = registryId.m_135827_().equals("minecraft") ? registryId.m_135815_() : registryId.m_135827_() + "/" + registryId.m_135815_();
            PackOutput.PathProvider pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, directory);
            for (Map.Entry<? extends ResourceKey<?>, ?> entry : registry.m_6579_()) {
                ResourceLocation id = entry.getKey().m_135782_();
                if (modIds.contains(id.m_135827_())) {
                    futures.add(DataProvider.saveStable(cache, encode(entry.getValue(), 0), pathProvider.json(id)));
                }
            }
        });
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() {
        return "Registries";
    }

    private static JsonElement id(Object key) {
        return key == null ? JsonNull.INSTANCE : new JsonPrimitive(key.toString());
    }

    private static JsonElement encode(Object value, int depth) {
        // Values nested deeper than 64 levels are written as null, a cut-off that codec output
        // does not have.
        if (value == null || depth > 64) {
            return JsonNull.INSTANCE;
        } else if (value instanceof Boolean bool) {
            return new JsonPrimitive(bool);
        } else if (value instanceof Number number) {
            return new JsonPrimitive(number);
        } else if (value instanceof CharSequence || value instanceof Character || value instanceof ResourceLocation) {
            return new JsonPrimitive(value.toString());
        } else if (value instanceof Enum<?> constant) {
            // An enum is written as its lower-cased constant name, which can differ from the
            // serialized name a codec would write.
            return new JsonPrimitive(constant.name().toLowerCase(Locale.ROOT));
        } else if (value instanceof ResourceKey<?> key) {
            return id(key.m_135782_());
        } else if (value instanceof TagKey<?> tag) {
            return id("#" + tag.f_203868_());
        } else if (value instanceof Holder<?> holder) {
            Optional<? extends ResourceKey<?>> key = holder.m_203543_();
            return key.isPresent() ? id(key.get().m_135782_()) : encode(holder.m_203334_(), depth + 1);
        } else if (value instanceof HolderSet.Named<?> named) {
            return id("#" + named.m_205839_().f_203868_());
        } else if (value instanceof Pair<?, ?> pair) {
            JsonArray array = new JsonArray();
            array.add(encode(pair.getFirst(), depth + 1));
            array.add(encode(pair.getSecond(), depth + 1));
            return array;
        } else if (value instanceof Either<?, ?> either) {
            return encode(either.map(left -> (Object) left, right -> (Object) right), depth + 1);
        } else if (value instanceof Optional<?> optional) {
            return encode(optional.orElse(null), depth + 1);
        } else if (value instanceof OptionalLong optional) {
            return optional.isPresent() ? new JsonPrimitive(optional.getAsLong()) : JsonNull.INSTANCE;
        } else if (value instanceof BlockState state) {
            // Only the block id is written, while a BlockState codec also writes the state's
            // Properties.
            JsonObject json = new JsonObject();
            json.add("Name", id(ForgeRegistries.BLOCKS.getKey(state.m_60734_())));
            return json;
        } else if (value instanceof Block block) {
            return id(ForgeRegistries.BLOCKS.getKey(block));
        } else if (value instanceof Item item) {
            return id(ForgeRegistries.ITEMS.getKey(item));
        } else if (value instanceof EntityType<?> type) {
            return id(ForgeRegistries.ENTITY_TYPES.getKey(type));
        } else if (value instanceof Feature.Vanilla<?> feature) {
            return id(new ResourceLocation(feature.name()));
        } else if (value instanceof Feature<?> feature) {
            return id(ForgeRegistries.FEATURES.getKey(feature));
        } else if (value instanceof Map<?, ?> map) {
            JsonObject json = new JsonObject();
            map.forEach((key, element) -> {
                JsonElement name = encode(key, depth + 1);
                json.add(name.isJsonPrimitive() ? name.getAsString() : name.toString(), encode(element, depth + 1));
            });
            return json;
        } else if (value instanceof Iterable<?> iterable) {
            JsonArray array = new JsonArray();
            iterable.forEach(element -> array.add(encode(element, depth + 1)));
            return array;
        } else if (value.getClass().isArray()) {
            JsonArray array = new JsonArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                array.add(encode(Array.get(value, i), depth + 1));
            }
            return array;
        }
        return encodeFields(value, depth);
    }

    /** Game and mod objects are written field by field; a subclass of an abstract type also gets its "type". */
    private static JsonElement encodeFields(Object value, int depth) {
        Class<?> type = value.getClass();
        String name = type.getName();
        if (!name.startsWith("net.minecraft") && !name.startsWith("adbreak.")) {
            return new JsonPrimitive(String.valueOf(value));
        }
        JsonObject json = new JsonObject();
        Class<?> superclass = type.getSuperclass();
        if (superclass != null && superclass != Record.class && Modifier.isAbstract(superclass.getModifiers())) {
            // The type comes from the snake-cased simple class name, so RandomPatchConfiguration
            // gives random_patch_configuration, where a codec writes the registered type id.
            json.addProperty("type", type.getSimpleName().replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT));
        }
        try {
            if (type.isRecord()) {
                for (RecordComponent component : type.getRecordComponents()) {
                    component.getAccessor().setAccessible(true);
                    json.add(component.getName(), encode(component.getAccessor().invoke(value), depth + 1));
                }
            } else {
                for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                            field.setAccessible(true);
                            json.add(field.getName(), encode(field.get(value), depth + 1));
                        }
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot encode " + value, e);
        }
        return json;
    }
}
