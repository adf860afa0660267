// Stand-in for Minecraft 1.20.1: net.minecraft.world.effect.MobEffectInstance (only what the mod uses).
package net.minecraft.world.effect;

public class MobEffectInstance {
}
