// Stand-in for Minecraft 1.20.1: net.minecraft.sounds.SoundEvents (only what the mod uses).
package net.minecraft.sounds;

public class SoundEvents {
}
