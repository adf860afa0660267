/*
 * Fixes the knowledge ids and ties each one to a translation key and its linked advancement. The
 * table is built once at class load into a map keyed by id, and the id set and the highest id are
 * derived from that map.
 */
package adbreak.shadowlands.capability.knowledge;

import adbreak.shadowlands.data.advancement.ModAdvancements;
import adbreak.shadowlands.world.feature.bridge.UnrealElement;

import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class KnowledgeConstants {

    public static final int ID_SHADOW_ENERGY = 0;
    public static final int ID_COLLECT_PLAYER_SHD_ENERGY = 1;
    public static final int ID_USE_STRUCTURE_PORTALS = 2;
    public static final int ID_OPEN_TOWER_DOORS = 3;
    public static final int ID_TRAVEL_REALITIES = 4;
    public static final int ID_REVERSE_TIME = 5;
    public static final int ID_REALITY = 6;
    public static final int ID_UNREALITY = 7;
    public static final int ID_INFINITE_ENERGY = 8;

    /**
     * Collectors.toMap throws an IllegalStateException on a repeated id, so a second entry using
     * the same constant fails class loading instead of replacing the first.
     */
    private static final Map<Integer, KnowledgeData> knowledgeDataById = Stream.of(
            new KnowledgeData(ID_SHADOW_ENERGY,
                    "gui.knowledge.shadow_energy",
                    ModAdvancements.ID_FILLED_ESSENCE),
            new KnowledgeData(ID_COLLECT_PLAYER_SHD_ENERGY,
                    "gui.knowledge.collect_player_shd_energy",
                    ModAdvancements.ID_ENTER_SHADOWLANDS),
            new KnowledgeData(ID_USE_STRUCTURE_PORTALS,
                    "gui.knowledge.use_structure_portals",
                    ModAdvancements.ID_ROYAL_ENERGY),
            new KnowledgeData(ID_OPEN_TOWER_DOORS,
                    "gui.knowledge.open_tower_doors",
                    ModAdvancements.ID_DEFEAT_REAL_SHADOW),
            new KnowledgeData(ID_TRAVEL_REALITIES,
                    "gui.knowledge.travel_realities",
                    ModAdvancements.ID_DEFEAT_MAGE_BOSS),
            new KnowledgeData(ID_REVERSE_TIME,
                    "gui.knowledge.reverse_time",
                    ModAdvancements.ID_DEFEAT_ETERNAL_REFLECTION),
            new KnowledgeData(ID_REALITY,
                    "gui.knowledge.reality",
                    ModAdvancements.ID_REALITY_ENERGY),
            new KnowledgeData(ID_UNREALITY,
                    "gui.knowledge.unreality",
                    ModAdvancements.ID_ENTER_UNREALITY),
            new KnowledgeData(ID_INFINITE_ENERGY,
                    "gui.knowledge.infinite_energy",
                    ModAdvancements.ID_CONSUME_INFINITE_ENERGY)
    ).collect(Collectors.toMap(
            KnowledgeData::knowledgeId,
            Function.identity()
    ));

    /**
     * The highest id in the table is 8 here. The ids run from 0 to 8 without gaps, so it also
     * equals the entry count minus one, and orElseThrow would fail only for an empty table.
     */
    public static final int MAX_KNOWLEDGE_ID = knowledgeDataById.keySet()
            .stream()
            .mapToInt(Integer::intValue)
            .max()
            .orElseThrow();

    /**
     * Returns the map field itself rather than a copy.
     */
    public static Map<Integer, KnowledgeData> getKnowledgeDataById() {
        return knowledgeDataById;
    }

    /**
     * The key set is a view of the same map, so it always matches the table;
     * KnowledgeAccess.setAllKnowledge walks it.
     */
    public static Set<Integer> getKnowledgeIds() {
        return knowledgeDataById.keySet();
    }

    public static Integer getForElement(UnrealElement element) {
        return ID_REALITY;
    }
}
