// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.EntityType (only what the mod uses).
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
    public static class Builder {
    }
    public static class EntityFactory<T> {
    }
}
