// Stand-in for Minecraft 1.20.1: net.minecraft.client.renderer.Sheets (only what the mod uses).
package net.minecraft.client.renderer;

public class Sheets {
}
