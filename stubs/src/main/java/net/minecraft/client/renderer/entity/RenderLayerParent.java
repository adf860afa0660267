// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.entity.RenderLayerParent (only what the mod uses).
package net.minecraft.client.renderer.entity;

public class RenderLayerParent<T, U> {
}
