// Stand-in for Forge 47: net.minecraftforge.client.model.generators.VariantBlockStateBuilder (only what the mod uses).
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class VariantBlockStateBuilder {
    private final Block owner;
    private final Map<String, ConfiguredModel[]> models = new TreeMap<>();

    VariantBlockStateBuilder(Block owner) {
        this.owner = owner;
    }

    public PartialBlockstate partialState() {
        return new PartialBlockstate();
    }

    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        return forAllStatesExcept(mapper);
    }

    /** One variant per combination of the properties that are not ignored. */
    public VariantBlockStateBuilder forAllStatesExcept(Function<BlockState, ConfiguredModel[]> mapper, String... ignored) {
        // Properties to skip are matched by name in this stub, whereas Forge's forAllStatesExcept
        // takes the Property objects themselves.
        List<String> skip = Arrays.asList(ignored);
        for (BlockState state : owner.m_49965_().m_61056_()) {
            String key = owner.m_49965_().m_61092_().stream()
                    .filter(property -> !skip.contains(property.m_61708_()))
                    .sorted(Comparator.comparing(Property::m_61708_))
                    .map(property -> property.m_61708_() + "=" + BlockStateProvider.valueName(state, property))
                    .collect(Collectors.joining(","));
            // This stub runs the mapper for every state and discards the result when the key
            // already exists, unlike Forge, which calls the mapper only for the first state of
            // each partial state.
            models.putIfAbsent(key, mapper.apply(state));
        }
        return this;
    }

    JsonObject toJson() {
        JsonObject variants = new JsonObject();
        models.forEach((key, configured) -> {
            if (configured.length == 1) {
                variants.add(key, configured[0].toJson());
            } else {
                JsonArray array = new JsonArray();
                for (ConfiguredModel model : configured) {
                    array.add(model.toJson());
                }
                variants.add(key, array);
            }
        });
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        return json;
    }

    public class PartialBlockstate {
        public VariantBlockStateBuilder setModels(ConfiguredModel... configured) {
            models.put("", configured);
            return VariantBlockStateBuilder.this;
        }
    }
}
