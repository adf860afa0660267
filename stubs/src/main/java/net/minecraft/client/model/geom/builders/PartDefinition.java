// Stand-in for Minecraft 1.20.1: net.minecraft.client.model.geom.builders.PartDefinition (only what the mod uses).
package net.minecraft.client.model.geom.builders;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.model.geom.PartPose;

// Records only the tree of named parts, not their cubes.
public class PartDefinition {
    private final Map<String, PartDefinition> children = new HashMap<>();

    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition();
        children.put(name, child);
        return child;
    }

    public PartDefinition m_171597_(String name) {
        return children.computeIfAbsent(name, n -> new PartDefinition());
    }
}
