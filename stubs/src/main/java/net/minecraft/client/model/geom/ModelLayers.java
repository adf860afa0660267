// Stand-in for Minecraft 1.20.1: net.minecraft.client.model.geom.ModelLayers (only what the mod uses).
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public final class ModelLayers {
    public static final ModelLayerLocation f_171179_ = new ModelLayerLocation(new ResourceLocation("minecraft", "shield"), "main");

    private ModelLayers() {
    }
}
