// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.CriteriaTriggers (only what the mod uses).
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.advancements.critereon.ConsumeItemTrigger;
import net.minecraft.resources.ResourceLocation;

/**
 * Unlike Minecraft, only the consume-item trigger is registered here.
 */
public class CriteriaTriggers {
    private static final Map<ResourceLocation, CriterionTrigger<?>> CRITERIA = new HashMap<>();
    public static final ConsumeItemTrigger f_10592_ = m_10595_(new ConsumeItemTrigger());

    public static <T extends CriterionTrigger<?>> T m_10595_(T trigger) {
        if (CRITERIA.putIfAbsent(trigger.m_7295_(), trigger) != null) throw new IllegalArgumentException("Duplicate criterion id " + trigger.m_7295_());
        return trigger;
    }
}
