// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.animal.Animal (only what the mod uses).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.AgeableMob;

public abstract class Animal extends AgeableMob {
}
