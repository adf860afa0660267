// Stand-in for Forge 47: net.minecraftforge.event.entity.SpawnPlacementRegisterEvent (only what the mod uses).
package net.minecraftforge.event.entity;

public class SpawnPlacementRegisterEvent {
    public static class Operation {
    }
}
