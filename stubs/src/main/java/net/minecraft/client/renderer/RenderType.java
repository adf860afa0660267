// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.RenderType (only what the mod uses).
package net.minecraft.client.renderer;

public class RenderType {
}
