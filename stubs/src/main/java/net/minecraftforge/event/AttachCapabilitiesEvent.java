// Stand-in for Forge 47: net.minecraftforge.event.AttachCapabilitiesEvent (only what the mod uses).
package net.minecraftforge.event;

public class AttachCapabilitiesEvent<T> {
}
