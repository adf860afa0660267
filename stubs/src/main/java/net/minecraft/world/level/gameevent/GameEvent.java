// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.gameevent.GameEvent (only what the mod uses).
package net.minecraft.world.level.gameevent;

public class GameEvent {
    public static class Context {
    }
}
