// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.MultiBufferSource (only what the mod uses).
package net.minecraft.client.renderer;

public class MultiBufferSource {
}
