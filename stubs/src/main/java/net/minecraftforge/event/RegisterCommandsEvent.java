// Stand-in for Forge 47: net.minecraftforge.event.RegisterCommandsEvent (only what the mod uses).
package net.minecraftforge.event;

public class RegisterCommandsEvent {
}
