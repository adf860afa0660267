// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.state.StateDefinition (only what the mod uses).
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.level.block.state.properties.Property;

// Every combination of the property values becomes one state, as in Minecraft.
public class StateDefinition<O, S extends StateHolder<O, S>> {
    private final ImmutableList<S> states;
    private final ImmutableList<Property<?>> properties;

    /**
     * Properties keep the order they were added in, where Minecraft's StateDefinition sorts them
     * by name, so the property list, the order of states and the state at index 0 can differ from
     * the game's.
     */
    private StateDefinition(O owner, Map<String, Property<?>> properties, Factory<O, S> factory) {
        this.properties = ImmutableList.copyOf(properties.values());
        List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (Property<?> property : properties.values()) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> combo : combos) {
                for (Comparable<?> value : property.m_6908_()) {
                    Map<Property<?>, Comparable<?>> extended = new LinkedHashMap<>(combo);
                    extended.put(property, value);
                    next.add(extended);
                }
            }
            combos = next;
        }
        Map<Map<Property<?>, Comparable<?>>, S> byValues = new HashMap<>();
        ImmutableList.Builder<S> list = ImmutableList.builder();
        for (Map<Property<?>, Comparable<?>> combo : combos) {
            S state = factory.create(owner, ImmutableMap.copyOf(combo));
            byValues.put(state.values(), state);
            list.add(state);
        }
        this.states = list.build();
        for (S state : states) state.setStates(byValues);
    }

    public S m_61090_() {
        return states.get(0);
    }

    public Property<?> m_61081_(String name) {
        return properties.stream().filter(p -> p.m_61708_().equals(name)).findFirst().orElse(null);
    }

    public ImmutableList<Property<?>> m_61092_() {
        return properties;
    }

    public ImmutableList<S> m_61056_() {
        return states;
    }

    public interface Factory<O, S> {
        S create(O owner, ImmutableMap<Property<?>, Comparable<?>> values);
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        /**
         * Only duplicate names are rejected here; Minecraft's builder also throws
         * IllegalArgumentException when a property name or value name is not made of lowercase
         * letters, digits and underscores, or when a property has fewer than two values.
         */
        public Builder<O, S> m_61104_(Property<?>... added) {
            for (Property<?> property : added) {
                if (properties.containsKey(property.m_61708_()))
                    throw new IllegalArgumentException(owner + " has duplicate property " + property.m_61708_());
                properties.put(property.m_61708_(), property);
            }
            return this;
        }

        public StateDefinition<O, S> create(Factory<O, S> factory) {
            return new StateDefinition<>(owner, properties, factory);
        }
    }
}
