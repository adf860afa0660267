// Stand-in for Minecraft 1.20.1: net.minecraft.sounds.SoundSource (only what the mod uses).
package net.minecraft.sounds;

public enum SoundSource {
    WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT
}
