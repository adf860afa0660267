// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.monster.Creeper (only what the mod uses).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.PowerableMob;

public class Creeper extends Monster implements PowerableMob {
}
