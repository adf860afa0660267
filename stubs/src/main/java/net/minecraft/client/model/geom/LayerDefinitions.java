// Stand-in for Minecraft 1.20.1: net.minecraft.client.model.geom.LayerDefinitions (only what the mod uses).
package net.minecraft.client.model.geom;

import net.minecraft.client.model.geom.builders.CubeDeformation;

public final class LayerDefinitions {
    public static final CubeDeformation f_171106_ = new CubeDeformation(1.0F);
    public static final CubeDeformation f_171107_ = new CubeDeformation(0.5F);

    private LayerDefinitions() {
    }
}
