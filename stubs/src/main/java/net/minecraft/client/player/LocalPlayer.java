// Stand-in for Minecraft 1.20.1: net.minecraft.client.player.LocalPlayer (only what the mod uses).
package net.minecraft.client.player;

public abstract class LocalPlayer extends AbstractClientPlayer {
}
