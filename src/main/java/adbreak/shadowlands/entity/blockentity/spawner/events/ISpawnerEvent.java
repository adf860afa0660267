package adbreak.shadowlands.entity.blockentity.spawner.events;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * One instance per id is shared by every spawn, so implementations should keep no per-spawn state.
 */
public interface ISpawnerEvent
{
    /**
     * Never registered in SpawnerBlockEvents, whose ids run 0 to 11, so getEvent(NONE) returns
     * null.
     */
    int NONE = -1;

    /***************************************************************************
     * gets called right before the entity is spawned
     * @param level the level in which to spawn
     * @param entity the entity to spawn
     * @param spawnPos the position at which to spawn
     */
    void preSpawn(Level level, Entity entity, BlockPos spawnPos);

    /***************************************************************************
     * gets called right after the entity has been spawned
     * @param level the level in which to spawn
     * @param entity the entity to spawn
     * @param spawnPos the position at which to spawn
     */
    void postSpawn(Level level, Entity entity, BlockPos spawnPos);
}
