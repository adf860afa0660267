// Stand-in for Minecraft 1.20.1: net.minecraft.client.model.geom.builders.CubeListBuilder (only what the mod uses).
package net.minecraft.client.model.geom.builders;

// Records no cubes.
public class CubeListBuilder {
    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    /**
     * Offsets are ignored here; Minecraft uses them for later boxes.
     */
    public CubeListBuilder m_171514_(int u, int v) {
        return this;
    }

    public CubeListBuilder m_171480_() {
        return this;
    }

    public CubeListBuilder m_171555_(boolean mirror) {
        return this;
    }

    public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
        return this;
    }
}
