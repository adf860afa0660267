// Stand-in for Minecraft 1.20.1: net.minecraft.client.player.AbstractClientPlayer (only what the mod uses).
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
}
