package adbreak.shadowlands.entity.blockentity.spawner.events;

/***************************************************************************
 * Ids of the spawner events
 ***************************************************************************/
public class SpawnerEventIds
{
    /***************************************************************************
     * hints which item the enitity should dpro when defeated
     **************************************************************************/
    public static final int REAL_SHADOW_HINT = 0;

    /***************************************************************************
     * makes the confused shadow alpha
     ***************************************************************************/
    public static final int ALPHA_REFLECTION = 1;

    /***************************************************************************
     * gears the spawned reflection to be used in the mage bosses room
     ***************************************************************************/
    public static final int MAGE_BOSS_ROOM_REFLECTION = 2;

    /***************************************************************************
     * gears the spawned reflection to be used in the mage tower boss
     ***************************************************************************/
    public static final int MAGE_BOSS_TOWER_REFLECTION = 3;

    /***************************************************************************
     * inits reflections and some executors as alpha
     ***************************************************************************/
    public static final int MAGE_BOSS_PROJECTILE = 4;

    /***************************************************************************
     * silences the entity
     ***************************************************************************/
    public static final int SILENT_ENTITY = 5;

    /***************************************************************************
     * gears the spawned reflection to be used in the bosses room
     ***************************************************************************/
    public static final int ETERNAL_BOSS_ROOM_REFLECTION = 6;

    /***************************************************************************
     * gears the spawned reflection to be used in the eternal dungeon
     ***************************************************************************/
    public static final int ETERNAL_DUNGEON_REFLECTION = 7;

    /***************************************************************************
     * takes the executor to alpha mode
     ***************************************************************************/
    public static final int ALPHA_EXECUTOR = 8;

    /***************************************************************************
     * sets the ice spider mutations
     ***************************************************************************/
    public static final int ICE_MUTATE = 9;

    /***************************************************************************
     * spawns with the unreal mage boss tracker
     ***************************************************************************/
    public static final int UNREAL_MAGE_BOSS_HINT = 10;

    /***************************************************************************
     * reduces the teleports of this spawn
     ***************************************************************************/
    public static final int REDUCE_TELEPORTS = 11;
}
