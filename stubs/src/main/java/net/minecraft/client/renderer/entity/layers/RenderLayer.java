// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.entity.layers.RenderLayer (only what the mod uses).
package net.minecraft.client.renderer.entity.layers;

public class RenderLayer<T, U> {
}
