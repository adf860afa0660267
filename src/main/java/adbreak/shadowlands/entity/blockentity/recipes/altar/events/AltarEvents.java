/*
 * Defines the string keys for altar events, and init binds each key to a summon event with a
 * translated description. Lookups through AltarEventRegistry.getEvent return null for these keys
 * until init has run.
 */
package adbreak.shadowlands.entity.blockentity.recipes.altar.events;

import adbreak.shadowlands.entity.ModEntities;

import net.minecraft.network.chat.Component;

public class AltarEvents {

    public static final String EVENT_SUMMON_DP_BOSS = "summon_depths_boss";
    public static final String EVENT_SUMMON_MAGE_GUARD_TAMED = "summon_mage_guard_tamed";

    public static void init() {
        AltarEventRegistry.register(EVENT_SUMMON_DP_BOSS, new AltarRecipeSummonEvent<>(ModEntities.DEPTHS_BOSS, Component.m_237115_("altar_recipe_event.summon_dp_boss")));
        AltarEventRegistry.register(EVENT_SUMMON_MAGE_GUARD_TAMED, new AltarRecipeSummonEvent<>(ModEntities.MAGE_GUARD_TAMED, Component.m_237115_("altar_recipe_event.summon_mage_guard_tamed")));
    }
}
