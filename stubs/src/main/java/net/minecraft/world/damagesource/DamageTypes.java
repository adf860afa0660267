// Stand-in for Minecraft 1.20.1: net.minecraft.world.damagesource.DamageTypes (only what the mod uses).
package net.minecraft.world.damagesource;

public class DamageTypes {
}
