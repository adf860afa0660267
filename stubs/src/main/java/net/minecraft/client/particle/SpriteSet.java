// Stand-in for Minecraft 1.20.1: net.minecraft.client.particle.SpriteSet (only what the mod uses).
package net.minecraft.client.particle;

public interface SpriteSet {
}
