// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.animal.IronGolem (only what the mod uses).
package net.minecraft.world.entity.animal;

public class IronGolem {
}
