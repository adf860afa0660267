// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.critereon.StatePropertiesPredicate (only what the mod uses).
package net.minecraft.advancements.critereon;

public class StatePropertiesPredicate {
    public static class Builder {
    }
}
