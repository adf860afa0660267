// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.animal.Animal (only what the mod uses).
package net.minecraft.world.entity.animal;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public abstract class Animal extends AgeableMob {
    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    public static boolean m_218104_(EntityType<? extends Animal> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // Always allows; Minecraft needs an animal-spawnable block below and bright light.
        return true;
    }

    public boolean m_6898_(ItemStack stack) {
        return false;
    }

    public boolean m_7848_(Animal otherAnimal) {
        return false;
    }
}
