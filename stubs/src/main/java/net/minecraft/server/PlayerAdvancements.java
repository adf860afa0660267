// Stand-in for Minecraft 1.20.1: net.minecraft.server.PlayerAdvancements (only what the mod uses).
package net.minecraft.server;

public class PlayerAdvancements {
}
