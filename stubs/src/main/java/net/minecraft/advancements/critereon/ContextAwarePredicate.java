// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.critereon.ContextAwarePredicate (only what the mod uses).
package net.minecraft.advancements.critereon;

public class ContextAwarePredicate {
    public static final ContextAwarePredicate f_285567_ = new ContextAwarePredicate();
}
