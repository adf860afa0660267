// Stand-in for Minecraft 1.20.1: net.minecraft.world.BossEvent (only what the mod uses).
package net.minecraft.world;

public class BossEvent {
    public static class BossBarColor {
    }
    public static class BossBarOverlay {
    }
}
