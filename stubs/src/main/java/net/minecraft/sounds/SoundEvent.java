// Stand-in for Minecraft 1.20.1: net.minecraft.sounds.SoundEvent (only what the mod uses).
package net.minecraft.sounds;

public class SoundEvent {
}
