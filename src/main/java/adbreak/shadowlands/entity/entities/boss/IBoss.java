/*
 * Keeps a boss's defenders in a map keyed by each defender's UUID and links each added defender
 * back to the boss. Saving writes a count plus the UUIDs under indexed keys. Loading takes two
 * steps: prepareLoadDefenders reads the UUID list from the tag, and loadDefenders later resolves
 * each UUID in a ServerLevel, stores the entity and points its boss reference back through
 * setBossUnchecked. The defender's link can be set from this side or from the defender's own
 * loadBoss.
 */
package adbreak.shadowlands.entity.entities.boss;

import adbreak.shadowlands.util.ShdLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

@SuppressWarnings({"unused", "RedundantSuppression"})
public interface IBoss<T extends Entity & IBossDefender<?>> {

    String DEFENDER_COUNT_KEY = "BossDefenderCount";
    String DEFENDER_ID_PREFIX = "BossDefender_";

    // The implementer owns this map, and the default methods below change it in place, so it must
    // be mutable.
    Map<UUID, T> getDefenders();

    default void addDefender(T defender) {
        UUID uuid = defender.m_20148_();
        // A UUID already present is only logged; the existing entry and its link stay as they are.
        if (getDefenders().containsKey(uuid)) {
            ShdLogger.warn("attempted to define UUID %s for boss twice".formatted(uuid));
        }
        else {
            // The entry is stored before the back-link is set; the raw cast of this to Entity
            // throws if the implementer is not an Entity.
            getDefenders().put(uuid, defender);
            ((IBossDefender) defender).setBoss((Entity) this);
        }
    }

    default void removeDefender(T defender) {
        UUID uuid = defender.m_20148_();
        if (!getDefenders().containsKey(uuid)) {
            ShdLogger.warn("defender UUID %s is NOT set for boss".formatted(uuid));
        }
        else {
            // Only the map entry is removed; the defender's own boss reference is left as it was.
            getDefenders().remove(uuid);
        }
    }

    /* save / load NBT */

    default void saveDefenders(CompoundTag compoundTag) {
        // Example: two defenders give BossDefenderCount 2 plus BossDefender_0 and BossDefender_1,
        // in the map's key order at save time.
        compoundTag.m_128405_(DEFENDER_COUNT_KEY, getDefenders().size());
        List<UUID> uuidSet = getDefenders().keySet().stream().toList();

        for (int i = 0; i < getDefenders().size(); i++) {
            compoundTag.m_128362_(DEFENDER_ID_PREFIX + i, uuidSet.get(i));
        }
    }

    // Reads back indices 0 to count-1 as written by saveDefenders, using the count key spelled
    // out; a count of 0 yields an empty list.
    default List<UUID> prepareLoadDefenders(CompoundTag compoundTag) {
        var count = compoundTag.m_128451_("BossDefenderCount");
        List<UUID> defenders = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            UUID uuid = compoundTag.m_128342_(DEFENDER_ID_PREFIX + i);
            defenders.add(uuid);
        }
        return defenders;
    }

    // Expects the list from prepareLoadDefenders; the boss argument is handed to each found
    // defender as its boss.
    default void loadDefenders(List<UUID> uuids, ServerLevel level, IBoss<?> boss) {
        try {
            for (UUID uuid : uuids) {
                Entity entity = level.m_8791_(uuid);
                // A UUID with no entity in the level is logged and skipped, and the remaining
                // UUIDs still load.
                if (entity != null) {
                    T defender = (T) entity;
                    getDefenders().put(uuid, defender);
                    defender.setBossUnchecked(boss);
                }
                else {
                    ShdLogger.warn("could not load defender-entity with UUID %s".formatted(uuid));
                }
            }
        }
        catch (Exception e) {
            ShdLogger.exception("could not load defenders for IBoss", e);
        }
    }
}
