// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.animal.Pig (only what the mod uses).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Pig extends Animal {
    protected Pig(EntityType<? extends Pig> type, Level level) {
        super(type, level);
    }
}
