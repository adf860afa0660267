// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.state.properties.Property (only what the mod uses).
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;

/**
 * Neither equals nor hashCode is overridden, so two properties match only when they are the same
 * object, and toString gives just the name; Minecraft's Property compares class and name
 * (subclasses also their values) and prints name, class and values.
 */
public abstract class Property<T extends Comparable<T>> {
    private final Class<T> clazz;
    private final String name;

    protected Property(String name, Class<T> clazz) {
        this.clazz = clazz;
        this.name = name;
    }

    public String m_61708_() {
        return name;
    }

    public Class<T> m_61709_() {
        return clazz;
    }

    public abstract Collection<T> m_6908_();

    public abstract String m_6940_(T value);

    @Override
    public String toString() {
        return name;
    }
}
