package adbreak.shadowlands.entity.blockentity.spawner.events;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry that maps each SpawnerEventIds value to one shared ISpawnerEvent instance.
 */
public class SpawnerBlockEvents
{
    private final Map<Integer, ISpawnerEvent> eventMap = new HashMap<>();
    private static SpawnerBlockEvents INSTANCE;

    /***************************************************************************
     * gets the only instance of this registry
     * @return the instance of this registry
     */
    public static SpawnerBlockEvents getInstance()
    {
        // The registry is created and filled on the first call only. Later calls return the same
        // instance without registering again.
        if (INSTANCE == null)
        {
            INSTANCE = new SpawnerBlockEvents();
            INSTANCE.addEvents();
        }

        return INSTANCE;
    }

    private SpawnerBlockEvents() { }

    /***************************************************************************
     * adds all available events
     ***************************************************************************/
    private void addEvents()
    {
        // Each id must be distinct. A repeated id makes addEvent throw during the first
        // getInstance call.
        addEvent(SpawnerEventIds.REAL_SHADOW_HINT, new EventSpawnWithRealShadowHint());
        addEvent(SpawnerEventIds.ALPHA_REFLECTION, new EventAlphaReflection());
        addEvent(SpawnerEventIds.MAGE_BOSS_ROOM_REFLECTION, new EventBossRoomReflection());
        addEvent(SpawnerEventIds.MAGE_BOSS_TOWER_REFLECTION, new EventBossTowerReflection());
        addEvent(SpawnerEventIds.MAGE_BOSS_PROJECTILE, new EventMageBossProjectile());
        addEvent(SpawnerEventIds.SILENT_ENTITY, new EventSilentEntity());
        addEvent(SpawnerEventIds.ETERNAL_BOSS_ROOM_REFLECTION, new EventEternalDefenseReflection());
        addEvent(SpawnerEventIds.ETERNAL_DUNGEON_REFLECTION, new EventEternalDungeonReflection());
        addEvent(SpawnerEventIds.ALPHA_EXECUTOR, new EventAlphaExecutor());
        addEvent(SpawnerEventIds.ICE_MUTATE, new EventIceMutate());
        addEvent(SpawnerEventIds.UNREAL_MAGE_BOSS_HINT, new EventSpawnWithUnrealMageBossHint());
        addEvent(SpawnerEventIds.REDUCE_TELEPORTS, new EventReduceTeleports());
    }

    /***************************************************************************
     * adds an event instance to this registry
     * @param id the id of the event
     * @param instance the instance of the event class
     */
    private void addEvent(int id, ISpawnerEvent instance)
    {
        if (eventMap.containsKey(id))
        {
            throw new IllegalArgumentException("duplicate event for id %d".formatted(id));
        }

        eventMap.put(id, instance);
    }

    /***************************************************************************
     * gets a spawner event by the given registry id
     * @param id the id of the event
     * @return the event with the given id
     */
    public ISpawnerEvent getEvent(Integer id)
    {
        // Returns null for an id with no event, including NONE and null, so callers must check the
        // result before calling preSpawn or postSpawn.
        return eventMap.get(id);
    }
}
