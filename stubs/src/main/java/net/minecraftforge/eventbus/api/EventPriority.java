// Stand-in for Forge 47: net.minecraftforge.eventbus.api.EventPriority (only what the mod uses).
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
