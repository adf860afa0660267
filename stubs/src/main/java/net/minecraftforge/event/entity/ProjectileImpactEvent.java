// Stand-in for Forge 47: net.minecraftforge.event.entity.ProjectileImpactEvent (only what the mod uses).
package net.minecraftforge.event.entity;

public class ProjectileImpactEvent {
    public static class ImpactResult {
    }
}
