// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.alchemy.Potion (only what the mod uses).
package net.minecraft.world.item.alchemy;

import net.minecraft.world.effect.MobEffectInstance;

public class Potion {
    public Potion(MobEffectInstance... effects) {
    }
}
