// Stand-in for Minecraft 1.20.1: net.minecraft.world.damagesource.DamageType (only what the mod uses).
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}
