// Stand-in for Minecraft 1.20.1: net.minecraft.client.model.geom.builders.CubeDeformation (only what the mod uses).
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    public static final CubeDeformation f_171458_ = new CubeDeformation(0.0F);

    public CubeDeformation(float grow) {
    }
}
