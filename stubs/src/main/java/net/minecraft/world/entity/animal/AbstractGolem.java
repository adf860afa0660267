// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.animal.AbstractGolem (only what the mod uses).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.PathfinderMob;

public abstract class AbstractGolem extends PathfinderMob {
}
