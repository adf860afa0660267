package adbreak.shadowlands.entity.blockentity.spawner.events;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * Spawner event that applies m_20225_(true) to any entity before it spawns.
 */
public class EventSilentEntity implements ISpawnerEvent
{
    /***************************************************************************
     * sets the given entity to be silent
     * @param level the level in which to spawn
     * @param entity the entity to spawn
     * @param spawnPos the position at which to spawn
     */
    @Override
    public void preSpawn(Level level, Entity entity, BlockPos spawnPos)
    {
        // No type check: the call is made on the plain Entity, so this event never logs an error.
        entity.m_20225_(true);
    }

    /***************************************************************************
     * does nothing
     * @param level the level in which to spawn
     * @param entity the entity to spawn
     * @param spawnPos the position at which to spawn
     */
    @Override
    public void postSpawn(Level level, Entity entity, BlockPos spawnPos)
    {

    }
}
