// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.DimensionSpecialEffects (only what the mod uses).
package net.minecraft.client.renderer;

import net.minecraft.world.phys.Vec3;

public abstract class DimensionSpecialEffects {
    /**
     * Discards its arguments; Minecraft keeps them as dimension settings.
     */
    public DimensionSpecialEffects(float cloudLevel, boolean hasGround, SkyType skyType, boolean forceBrightLightmap, boolean constantAmbientLight) {
    }

    public abstract Vec3 m_5927_(Vec3 fogColor, float brightness);

    public abstract boolean m_5781_(int x, int y);

    public enum SkyType {
        NONE, NORMAL, END
    }
}
