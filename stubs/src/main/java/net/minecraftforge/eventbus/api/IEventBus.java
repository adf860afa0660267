// Stand-in for Forge 47: net.minecraftforge.eventbus.api.IEventBus (only what the mod uses).
package net.minecraftforge.eventbus.api;

public class IEventBus {
}
