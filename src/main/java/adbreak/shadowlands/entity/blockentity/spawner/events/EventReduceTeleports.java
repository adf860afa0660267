package adbreak.shadowlands.entity.blockentity.spawner.events;

import adbreak.shadowlands.entity.entities.shadow.EntityFadingShadow;
import adbreak.shadowlands.util.ShdLogger;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * Spawner event that calls initReduceTeleport(true) on an EntityFadingShadow in preSpawn, so the
 * setting is in place before the entity is spawned.
 */
public class EventReduceTeleports implements ISpawnerEvent
{
    /***************************************************************************
     * reduces the teleports
     * @param level the level in which to spawn
     * @param entity the entity to spawn
     * @param spawnPos the position at which to spawn
     */
    @Override
    public void preSpawn(Level level, Entity entity, BlockPos spawnPos)
    {
        // Other entity types are only logged; nothing is thrown and the entity is not altered.
        if (entity instanceof EntityFadingShadow shadow)
        {
            shadow.initReduceTeleport(true);
        }
        else
        {
            ShdLogger.error("can not use EventReduceTeleports for non EntityFadingShadow");
        }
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
