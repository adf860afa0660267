// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.animal.Wolf (only what the mod uses).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;

/**
 * Abstract here; Minecraft's Wolf is concrete.
 */
public abstract class Wolf extends TamableAnimal implements NeutralMob {
    protected Wolf(EntityType<? extends Wolf> type, Level level) {
        super(type, level);
    }
}
