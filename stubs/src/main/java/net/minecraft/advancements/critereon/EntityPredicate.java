// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.critereon.EntityPredicate (only what the mod uses).
package net.minecraft.advancements.critereon;

public class EntityPredicate {
    public static class Builder {
    }
}
