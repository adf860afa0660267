// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.TamableAnimal (only what the mod uses).
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Animal;

public abstract class TamableAnimal extends Animal implements OwnableEntity {
}
