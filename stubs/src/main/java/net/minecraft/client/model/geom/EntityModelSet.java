// Stand-in for Minecraft 1.20.1: net.minecraft.client.model.geom.EntityModelSet (only what the mod uses).
package net.minecraft.client.model.geom;

// Bakes nothing: every layer comes back as an empty part.
public class EntityModelSet {
    public ModelPart m_171103_(ModelLayerLocation layer) {
        return new ModelPart();
    }
}
