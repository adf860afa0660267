// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.CriterionTrigger (only what the mod uses).
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

public interface CriterionTrigger<T extends CriterionTriggerInstance> {
    ResourceLocation m_7295_();
}
