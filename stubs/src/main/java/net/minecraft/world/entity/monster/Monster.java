// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.monster.Monster (only what the mod uses).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.PathfinderMob;

public abstract class Monster extends PathfinderMob implements Enemy {
}
