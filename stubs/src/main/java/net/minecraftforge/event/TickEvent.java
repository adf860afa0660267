// Stand-in for Forge 47: net.minecraftforge.event.TickEvent (only what the mod uses).
package net.minecraftforge.event;

public class TickEvent {
    public static class ClientTickEvent {
    }
    public static class PlayerTickEvent {
    }
}
