// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance (only what the mod uses).
package net.minecraft.advancements.critereon;

public class AbstractCriterionTriggerInstance {
}
