// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.RenderType (only what the mod uses).
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private RenderType() {
    }

    /**
     * A new instance on each call; Minecraft returns one cached per texture.
     */
    public static RenderType m_110458_(ResourceLocation texture) {
        return new RenderType();
    }

    public static RenderType m_110473_(ResourceLocation texture) {
        return new RenderType();
    }

    public static RenderType m_110436_(ResourceLocation texture, float u, float v) {
        return new RenderType();
    }

    public static RenderType m_110502_() {
        return new RenderType();
    }
}
