// Stand-in for Forge 47: net.minecraftforge.client.event.InputEvent (only what the mod uses).
package net.minecraftforge.client.event;

public class InputEvent {
    public static class Key {
    }
}
