// Stand-in for Forge 47: net.minecraftforge.event.entity.EntityTeleportEvent (only what the mod uses).
package net.minecraftforge.event.entity;

public class EntityTeleportEvent {
    public static class EnderPearl {
    }
}
