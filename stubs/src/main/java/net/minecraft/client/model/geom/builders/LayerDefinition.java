// Stand-in for Minecraft 1.20.1: net.minecraft.client.model.geom.builders.LayerDefinition (only what the mod uses).
package net.minecraft.client.model.geom.builders;

public class LayerDefinition {
    private LayerDefinition() {
    }

    public static LayerDefinition m_171565_(MeshDefinition mesh, int textureWidth, int textureHeight) {
        return new LayerDefinition();
    }
}
