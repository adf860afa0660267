// Stand-in for Minecraft 1.20.1: net.minecraft.client.model.geom.ModelLayerLocation (only what the mod uses).
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

/**
 * Lacks Minecraft's equals and hashCode, so instances compare by identity.
 */
public final class ModelLayerLocation {
    private final ResourceLocation model;
    private final String layer;

    public ModelLayerLocation(ResourceLocation model, String layer) {
        this.model = model;
        this.layer = layer;
    }

    @Override
    public String toString() {
        return model + "#" + layer;
    }
}
