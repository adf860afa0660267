// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.player.Player (only what the mod uses).
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;

public abstract class Player extends LivingEntity {
}
