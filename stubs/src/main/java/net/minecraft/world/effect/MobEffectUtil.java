// Stand-in for Minecraft 1.20.1: net.minecraft.world.effect.MobEffectUtil (only what the mod uses).
package net.minecraft.world.effect;

public class MobEffectUtil {
}
