// Stand-in for Forge 47: net.minecraftforge.client.event.RegisterKeyMappingsEvent (only what the mod uses).
package net.minecraftforge.client.event;

public class RegisterKeyMappingsEvent {
}
