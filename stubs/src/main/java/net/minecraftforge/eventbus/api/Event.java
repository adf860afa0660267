// Stand-in for Forge 47: net.minecraftforge.eventbus.api.Event (only what the mod uses).
package net.minecraftforge.eventbus.api;

public class Event {
    public static class Result {
    }
}
