/*
 * Creates one instance of each of the six custom criterion triggers, passes it to
 * CriteriaTriggers.m_10595_, and keeps the returned object in a public static field so other code
 * can fire it later. The fields stay null until init runs, so init has to be called before
 * anything reads them.
 */
package adbreak.shadowlands.data.advancement;

import adbreak.shadowlands.data.advancement.triggers.AltarUsedTrigger;
import adbreak.shadowlands.data.advancement.triggers.CurseSwordTrigger;
import adbreak.shadowlands.data.advancement.triggers.EssenceBottleFilledTrigger;
import adbreak.shadowlands.data.advancement.triggers.EternalEyeTrigger;
import adbreak.shadowlands.data.advancement.triggers.KnowledgeUnlockedTrigger;
import adbreak.shadowlands.data.advancement.triggers.PowerSourceCompletedTrigger;

import net.minecraft.advancements.CriteriaTriggers;

public class ModAdvancementTriggers {

    /**
     * Each field holds what CriteriaTriggers.m_10595_ returned for its trigger; reading one before
     * init gives null.
     */
    public static PowerSourceCompletedTrigger POWER_SOURCE_COMPLETED_TRIGGER;
    public static AltarUsedTrigger ALTAR_USED_TRIGGER;
    public static EternalEyeTrigger ETERNAL_EYE_TRIGGER;
    public static CurseSwordTrigger CURSE_SWORD_TRIGGER;
    public static EssenceBottleFilledTrigger ESSENCE_BOTTLE_FILLED_TRIGGER;
    public static KnowledgeUnlockedTrigger KNOWLEDGE_UNLOCKED_TRIGGER;

    public static void init() {
        POWER_SOURCE_COMPLETED_TRIGGER = CriteriaTriggers.m_10595_(new PowerSourceCompletedTrigger());
        ALTAR_USED_TRIGGER = CriteriaTriggers.m_10595_(new AltarUsedTrigger());
        ETERNAL_EYE_TRIGGER = CriteriaTriggers.m_10595_(new EternalEyeTrigger());
        CURSE_SWORD_TRIGGER = CriteriaTriggers.m_10595_(new CurseSwordTrigger());
        ESSENCE_BOTTLE_FILLED_TRIGGER = CriteriaTriggers.m_10595_(new EssenceBottleFilledTrigger());
        KNOWLEDGE_UNLOCKED_TRIGGER = CriteriaTriggers.m_10595_(new KnowledgeUnlockedTrigger());
    }

}
