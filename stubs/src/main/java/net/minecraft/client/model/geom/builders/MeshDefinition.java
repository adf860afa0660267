// Stand-in for Minecraft 1.20.1: net.minecraft.client.model.geom.builders.MeshDefinition (only what the mod uses).
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
    private final PartDefinition root = new PartDefinition();

    public PartDefinition m_171576_() {
        return root;
    }
}
