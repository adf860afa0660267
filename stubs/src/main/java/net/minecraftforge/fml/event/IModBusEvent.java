// Stand-in for Forge 47: net.minecraftforge.fml.event.IModBusEvent (only what the mod uses).
package net.minecraftforge.fml.event;

public interface IModBusEvent {
}
