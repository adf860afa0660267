// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.attributes.AttributeMap (only what the mod uses).
package net.minecraft.world.entity.ai.attributes;

import com.google.common.collect.Multimap;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();

    public AttributeMap(AttributeSupplier supplier) {
        supplier.baseValues().forEach((attribute, value) -> this.attributes.put(attribute, new AttributeInstance(attribute, value)));
    }

    public AttributeInstance m_22146_(Attribute attribute) {
        return this.attributes.get(attribute);
    }

    public boolean m_22171_(Attribute attribute) {
        return this.attributes.containsKey(attribute);
    }

    public double m_22185_(Attribute attribute) {
        AttributeInstance instance = this.attributes.get(attribute);
        if (instance == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute.m_22087_());
        }
        return instance.m_22115_();
    }

    // The modifiers of equipment (or of a worn curio) on the attributes this map has.
    public void m_22178_(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = this.attributes.get(attribute);
            if (instance != null) {
                instance.m_22120_(modifier.m_22209_());
                instance.m_22118_(modifier);
            }
        });
    }

    public void m_22161_(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = this.attributes.get(attribute);
            if (instance != null) instance.m_22130_(modifier);
        });
    }
}
