// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.monster.Creeper (only what the mod uses).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PowerableMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Abstract here, unlike Minecraft's Creeper, which is a concrete class.
 */
public abstract class Creeper extends Monster implements PowerableMob {
    protected Creeper(EntityType<? extends Creeper> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder m_32318_() {
        return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.25);
    }
}
