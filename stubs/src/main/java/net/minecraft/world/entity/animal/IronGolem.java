// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.animal.IronGolem (only what the mod uses).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.NeutralMob;

public class IronGolem extends AbstractGolem implements NeutralMob {
}
