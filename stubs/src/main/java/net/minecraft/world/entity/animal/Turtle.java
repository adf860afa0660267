// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.animal.Turtle (only what the mod uses).
package net.minecraft.world.entity.animal;

public class Turtle extends Animal {
}
