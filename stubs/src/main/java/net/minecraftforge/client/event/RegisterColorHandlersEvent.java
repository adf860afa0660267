// Stand-in for Forge 47: net.minecraftforge.client.event.RegisterColorHandlersEvent (only what the mod uses).
package net.minecraftforge.client.event;

public class RegisterColorHandlersEvent {
    public static class Item {
    }
}
