// Stand-in for Minecraft 1.20.1: net.minecraft.server.level.ServerPlayer (only what the mod uses).
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
}
