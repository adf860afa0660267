// Stand-in for Minecraft 1.20.1: com.mojang.blaze3d.systems.RenderSystem (only what the mod uses).
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    private RenderSystem() {
    }

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }
}
