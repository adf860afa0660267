/*
 * Holds the key for the boolean game rule shdStructureSpawnersEnabled, in the spawning category
 * with default true; the field stays null until init has run.
 */
package adbreak.shadowlands.command;

import net.minecraft.world.level.GameRules;

public class ModGameRules {

    public static GameRules.Key<GameRules.BooleanValue> RULE_STRUCTURE_SPAWNERS_ENABLED;

    public static void init() {
        RULE_STRUCTURE_SPAWNERS_ENABLED = GameRules.m_46189_("shdStructureSpawnersEnabled", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
    }
}
